package unnamed;

/** The navigator's moves from the translator: kind 8 opens its language settings. */
public final class NavigatorActions implements Callback {
    public final AppNavigator navigator;
    public final int kind;

    public NavigatorActions(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        navigator.navigate(AppRoutes.TRANSLATOR_SETTINGS);
    }
}
