package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callbacks on the app's navigator: kind 6 goes back to the previous screen.
 */
public final class km0 implements Function0 {
    public final AppNavigator navigator;
    public final int kind;

    public km0(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.back();
        return Unit.INSTANCE;
    }
}
