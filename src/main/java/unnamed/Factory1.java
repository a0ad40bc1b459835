package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies (scope, parameters) of the module lambdas, by kind: 0 to 6 and 19, 21, 22 of
 * DispatchFunction3's (0 the profile repository, 1 the list repository, 2 the device registry, 3 the profile
 * factory, 4 and 5 the library's and the settings' preferences, 6 the account service, 19 the screen controller,
 * 21 the session manager, 22 the preference store), 16 and 17 of DispatchFunction's (the sessions list, the record
 * page model) and 18 of DispatchFunction4's (the channel handler).
 */
public class Factory1 implements Function2 {
    public final int kind;

    public Factory1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        switch (kind) {
            case 0:
                return new ProfileRepository();
            case 1:
                return new ListRepository();
            case 2:
                return new DeviceRegistry();
            case 3:
                return new ProfileFactory();
            case 4:
                return context(scope).getSharedPreferences("library", Context.MODE_PRIVATE);
            case 5:
                return context(scope).getSharedPreferences("settings", Context.MODE_PRIVATE);
            case 6:
                return new AccountService();
            case 16:
                return new SessionsList();
            case 18:
                return new ChannelHandler();
            case 19:
                return new ScreenController();
            case 21:
                return new SessionManager();
            case 22:
                return new PreferenceStore(context(scope));
            default:
                return new RecordPageModel();
        }
    }

    private static Context context(Object scope) {
        return (Context) ((Scope) scope).get(JvmClassMappingKt.getKotlinClass(Context.class), null, null);
    }
}
