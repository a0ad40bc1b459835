package unnamed;

/**
 * What a screen's frame reaches outside the screen: the navigator that its back and links use.
 */
public final class ScreenHost {
    public final AppNavigator navigator;

    public ScreenHost(AppNavigator navigator) {
        this.navigator = navigator;
    }
}
