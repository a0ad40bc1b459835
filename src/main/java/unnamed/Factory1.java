package unnamed;

import kotlin.jvm.functions.Function2;

/** Koin definition bodies (scope, parameters) of DispatchFunction's module lambdas: kind 16 the sessions list, 17 the record page model. */
public final class Factory1 implements Function2 {
    public final int kind;

    public Factory1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return kind == 16 ? new SessionsList() : new RecordPageModel();
    }
}
