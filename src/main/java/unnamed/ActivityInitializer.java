package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * Initializers of MainActivity's lazies, by kind: 2 is the navigation state from Koin. Kinds 0
 * (the deep-link helper) and 1 (settings) name no type in the first commit and nothing reads their
 * values, so they give Unit.
 */
public final class ActivityInitializer implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityInitializer(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(NavigationStateHolder.class), null, null);
        }
        return Unit.INSTANCE;
    }
}
