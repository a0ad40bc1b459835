package unnamed;

import kotlin.jvm.functions.Function2;

/** Koin definition bodies (scope, parameters): kind 16 the sessions list, 17 the record page model, 18 DispatchFunction4's channel handler. */
public class Factory1 implements Function2 {
    public final int kind;

    public Factory1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return kind == 16 ? new SessionsList() : kind == 18 ? new ChannelHandler() : new RecordPageModel();
    }
}
