/*
 * Captures every argument of a ContentComposable.content call, along with its change and default
 * bit masks. This lets the call be replayed later as a two-argument function taking a Composer and
 * an Integer. invoke recomputes the two change masks and passes the stored values, unchanged,
 * together with the supplied Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableContentLambda implements Lambda2 {
    public final boolean $checked;
    /**
     * First change mask; invoke sets bit 0 on it before passing it on.
     */
    public final int $changed$inlined;
    /**
     * Second change mask, passed on without the extra bit.
     */
    public final int $$changed$inlined;
    public final BorderSpec $border;
    public final ColorSpec $colors;
    public final ContentSpec $content;
    public final ElevationSpec $elevation;
    public final boolean $enabled;
    public final InteractionSpec $interaction;
    public final Function1 $onClick;
    public final OrientationSpec $orientation;
    public final Modifier $modifier;
    public final IndicationSpec $indication;
    public final ShapeSpec $shape;
    public final boolean $visible;
    /**
     * Holds the defaultFlags constructor argument, which becomes the last argument of the replayed
     * call.
     */
    public final int $content$inlined;

    public ComposableContentLambda(Modifier $modifier, OrientationSpec $orientation, ContentSpec $content, boolean $enabled, boolean $checked, ShapeSpec $shape, boolean $visible, ColorSpec $colors, ElevationSpec $elevation, BorderSpec $border, InteractionSpec $interaction, IndicationSpec $indication, Function1 $onClick, int changed, int changed1, int defaultFlags) {
        this.$modifier = $modifier;
        this.$orientation = $orientation;
        this.$content = $content;
        this.$enabled = $enabled;
        this.$checked = $checked;
        this.$shape = $shape;
        this.$visible = $visible;
        this.$colors = $colors;
        this.$elevation = $elevation;
        this.$border = $border;
        this.$interaction = $interaction;
        this.$indication = $indication;
        this.$onClick = $onClick;
        this.$changed$inlined = changed;
        this.$$changed$inlined = changed1;
        this.$content$inlined = defaultFlags;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags, so a stored mask of 6 goes in as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed$inlined | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$inlined);
        int $default = this.$content$inlined;
        // Argument order here must match ContentComposable.content exactly, since every value is
        // passed by position.
        ContentComposable.content(this.$modifier, this.$orientation, this.$content, this.$enabled, this.$checked, this.$shape, this.$visible, this.$colors, this.$elevation, this.$border, this.$interaction, this.$indication, this.$onClick, composer, changed, changed1, $default);
        // Returns Unit because the lambda is used only for its effect on the composer.
        return Unit.INSTANCE;
    }
}
