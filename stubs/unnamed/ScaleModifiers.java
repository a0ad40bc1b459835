// Stand-in for Compose's aspectRatio modifier under the name the capture preview calls.
package unnamed;

public final class ScaleModifiers {
    public static Modifier scale(ModifierFactory modifier, float ratio) {
        return ly3.a(modifier, ratio);
    }
}
