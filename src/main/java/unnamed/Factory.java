package unnamed;

import androidx.work.WorkerParameters;
import com.landenex.androidcore.domain.service.upload.UploadWorker;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies (scope, parameters) of the module lambdas, by kind: DispatchFunction's (11 to 17),
 * DispatchFunction4's (19) and DispatchFunction3's (24 the sync scheduler, 25 the profile factory, 26 the network
 * helper, 27 the list, 28 the upload worker with its parameters, 29 the item formatter).
 */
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
            case 24:
                return new SyncScheduler();
            case 25:
                return new ProfileFactory();
            case 26:
                return NetworkHelper.Companion.getFACTORY_1();
            case 27:
                return new java.util.ArrayList<>();
            case 28:
                return new UploadWorker((android.content.Context) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null),
                        (WorkerParameters) ((ParametersHolder) parameters).get(0));
            case 29:
                return new ItemFormatter();
            default:
                return new Propagator();
        }
    }
}
