package unnamed;

import kotlin.jvm.functions.Function2;

/** Koin definition bodies (scope, parameters) of FactoryDispatcher's module: kind 14 makes the bound service. */
public final class DefinitionFunction implements Function2 {
    public final int kind;

    public DefinitionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new BoundService();
    }
}
