package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Text field change handlers that hand the new text to the callback they wrap (kinds 2 and 3: email and code). */
public final class ValueChangeLambda implements Function1 {
    public final int kind;
    public final Function1 target;

    public ValueChangeLambda(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object text) {
        target.invoke(text);
        return Unit.INSTANCE;
    }
}
