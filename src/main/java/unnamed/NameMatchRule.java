package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A scan filter's configurer (kind 11): an advertised name starting with {@code name} matches. */
public final class NameMatchRule implements Function1 {
    public final String name;
    public final int kind;

    public NameMatchRule(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object holder) {
        ((ValueHolder) holder).value = new Prefix(name);
        return Unit.INSTANCE;
    }
}
