// Stand-in for Material3's CircularProgressIndicator: a node that says it is loading.
package unnamed;

public final class ProgressIndicators {
    public static void circular(ModifierFactory modifier, long color, float strokeWidth, long trackColor, int cap, float gap,
            Composer composer, int changed, int defaults) {
        // Color, stroke and gap are ignored here; Material 3 draws with them.
        Layouts.emit(composer, (modifier == null ? Modifier.EMPTY : modifier)
                .then(new SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION, "loading")), null);
    }

    public static void circular(ModifierFactory modifier, long color, long trackColor, float strokeWidth, Object strokeCap, long gapSize,
            Composer composer, int changed) {
        circular(modifier, color, strokeWidth, trackColor, 0, 0f, composer, changed, 0);
    }
}
