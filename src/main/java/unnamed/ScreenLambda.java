package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of DeviceScreenKt.deviceScreen: the same call again with the same arguments. */
public final class ScreenLambda implements Function2 {
    public final ConversationFilter status;
    public final LoginState state;
    public final Function1 onEmailChange;
    public final NoArgCallback onNext;
    public final NoArgCallback onOauthLogin;
    public final int changed;
    public final int defaults;

    public ScreenLambda(ConversationFilter status, LoginState state, Function1 onEmailChange, NoArgCallback onNext,
            NoArgCallback onOauthLogin, int changed, int defaults) {
        this.status = status;
        this.state = state;
        this.onEmailChange = onEmailChange;
        this.onNext = onNext;
        this.onOauthLogin = onOauthLogin;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** As a client config block (DispatchFunction3 kind 15): none of this group's kinds configures a client. */
    public Object invoke(Object config) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        DeviceScreenKt.deviceScreen(status, state, onEmailChange, onNext, onOauthLogin, (Composer) composer,
                ChangedFlags.b(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
