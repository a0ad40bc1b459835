package unnamed;

import com.quararo.main.DefaultTopbarIconState;

import java.util.List;

import kotlin.Unit;

/**
 * The main scaffold's bar pieces: a navigation tab's icon and label, and the top bar's icon
 * buttons.
 */
public final class IconButtonGroup {

    /** A tab's icon (its selected art while selected) above its label. */
    public static void navigationTab(int selectedIcon, int icon, String label, boolean selected, Composer composer, int changed) {
        composer.startReplaceGroup(-1529472960);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            IconComposables.icon(PainterResources.painterResource(selected ? selectedIcon : icon, composer, 0), null, Modifier.EMPTY, 0L, composer, 0, 0);
            Modifier selection = Modifier.EMPTY.then(new SemanticsElement().set(SemanticsElement.TOGGLED, selected));
            TextComposables.text(label, selection, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(ThemeLocals.typography)).label, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** One icon button a state: its painter, described by its content description, running its onClick. */
    public static void topbarIcons(List<DefaultTopbarIconState> icons, ModifierFactory modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1529470211);
        Layouts.emit(composer, modifier == null ? Modifier.EMPTY : modifier, () -> {
            for (DefaultTopbarIconState state : icons) {
                // The button carries its icon's description, so the description names what a tap does.
                Modifier button = ClickModifiers.clickableWrapper(0, state.onClick, composer, Modifier.EMPTY)
                        .then(new SemanticsElement().set(SemanticsElement.CONTENT_DESCRIPTION, state.contentDescription));
                Layouts.emit(composer, button, () -> {
                    IconComposables.icon(state.getPainter(), null, Modifier.EMPTY, 0L, composer, 0, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
