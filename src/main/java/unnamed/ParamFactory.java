package unnamed;

import kotlin.jvm.functions.Function2;

/** Koin definition bodies (scope, parameters) that give the value the module lambda was made with (kinds 5 to 8). */
public final class ParamFactory implements Function2 {
    public final int kind;
    public final Object value;

    public ParamFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return value;
    }
}
