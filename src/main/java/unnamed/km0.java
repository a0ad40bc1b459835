package unnamed;

import kotlin.Unit;

/**
 * Navigation callbacks on the app's navigator: kind 6 opens the translator (the device detail's translator card).
 */
public final class km0 implements NoArgCallback {
    public final AppNavigator navigator;
    public final int kind;

    public km0(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.navigate(AppRoutes.TRANSLATOR);
        return Unit.INSTANCE;
    }
}
