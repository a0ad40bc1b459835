package unnamed;

import kotlin.jvm.functions.Function2;

/** Koin definition bodies (scope, parameters) of the module lambdas of DispatchFunction (11 to 17) and DispatchFunction4 (19), by kind. */
public class Factory implements Function2 {
    public final int kind;

    /** The second argument only selects this constructor. */
    public Factory(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        switch (kind) {
            case 11:
                return new DirectiveHost();
            case 12:
                return new IosHost();
            case 15:
                return new RecordPageHost();
            case 16:
                return new SessionModel();
            case 19:
                return new ChannelSpec();
            default:
                return new Propagator();
        }
    }
}
