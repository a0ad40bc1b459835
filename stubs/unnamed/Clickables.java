// Stand-in for Compose foundation's clickable with a no-argument callback (a Callback or a Function0).
package unnamed;

public final class Clickables {
    public static Modifier clickable(int mask, Callback onClick, Composer composer, ModifierFactory modifier) {
        return ClickModifiers.clickableWrapper(mask, onClick, composer, modifier);
    }

    public static Modifier clickable(int mask, kotlin.jvm.functions.Function0 onClick, Composer composer, ModifierFactory modifier) {
        return ClickModifiers.clickable(mask, onClick, composer, modifier);
    }
}
