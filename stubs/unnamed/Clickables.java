// Stand-in for Compose foundation's clickable with a no-argument callback.
package unnamed;

public final class Clickables {
    public static Modifier clickable(int mask, Callback onClick, Composer composer, ModifierFactory modifier) {
        return ClickModifiers.clickableWrapper(mask, onClick, composer, modifier);
    }
}
