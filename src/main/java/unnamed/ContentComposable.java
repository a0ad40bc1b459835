package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A toggleable card: a node that shows whether it is checked and, while enabled, hands the flipped state to onClick
 * when tapped. Its content is a ContentSpec, which the build holds as the time picker's saver lambdas, so it shows none.
 */
public final class ContentComposable {
    public static void content(Modifier modifier, OrientationSpec orientation, ContentSpec content, boolean enabled, boolean checked,
            ShapeSpec shape, boolean visible, ColorSpec colors, ElevationSpec elevation, BorderSpec border, InteractionSpec interaction,
            IndicationSpec indication, Function1 onClick, Composer composer, int changed, int changed1, int defaults) {
        SemanticsElement semantics = new SemanticsElement().set(SemanticsElement.TOGGLED, checked);
        if (enabled && onClick != null) {
            semantics.set(SemanticsElement.ON_CLICK, (Function0) () -> onClick.invoke(!checked));
        }
        Layouts.emit(composer, (modifier == null ? Modifier.EMPTY : modifier).then(semantics), null);
    }
}
