// Stand-in for Compose's Modifier.clip under its minified name.
package unnamed;

public final class yo8 {
    public static Modifier a(ModifierFactory modifier, pj5 shape) {
        return ClipModifiers.clip(modifier, (Shape) shape);
    }
}
