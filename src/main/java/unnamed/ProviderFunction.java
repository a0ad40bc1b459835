package unnamed;

import kotlin.jvm.functions.Function2;

/** Koin definition bodies (scope, parameters) of FactoryDispatcher's module: kind 23 and 24 make its two dependencies. */
public final class ProviderFunction implements Function2 {
    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return kind == 23 ? new SingleDependency() : new SharedDependency();
    }
}
