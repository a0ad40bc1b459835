package unnamed;

/**
 * The main scaffold's actions on the shared navigator, by kind. Kind 4 (the top bar's user icon)
 * opens the user section (its AI consumption, and from there the account's data).
 */
public final class MainActionCallback implements Callback {
    public final AppNavigator navigator;
    public final int kind;

    public MainActionCallback(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        switch (kind) {
            case 4:
                navigator.navigate(AppRoutes.CONSUMPTION);
                return;
            default:
                throw new IllegalStateException("Unknown main action " + kind);
        }
    }
}
