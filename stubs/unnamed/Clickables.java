// Stand-in for Compose foundation's clickable with a no-argument callback.
package unnamed;

public final class Clickables {
    public static Modifier clickable(int mask, Callback onClick, Composer composer, Modifier modifier) {
        return ClickModifiers.clickableWrapper(mask, onClick, composer, modifier);
    }
}
