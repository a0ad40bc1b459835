package unnamed;

import com.vekoby.app.R;

import kotlin.Unit;

/** The device card's role icon and its feature tags (such as BLE), shown lit while the device has them. */
public final class DeviceBadges {
    /** The role's icon: glasses, or the devices icon for the other roles; kind is the role as ordinal + 1. */
    public static void icon(float size, int kind, boolean active, Composer composer, int changed) {
        int index = ManagerConverter.toIndex(kind);
        int icon = index == 1 || index == 2 ? R.drawable.icn_glasses_off : R.drawable.icn_devices;
        AppColors colors = AppTheme.colors(composer);
        IconComposables.icon(PainterResources.painterResource(icon, composer, 0), null, Modifier.EMPTY,
                active ? colors.active : colors.outline, composer, 0, 0);
    }

    /** A tag with its label, and its icon when it has one; lit while enabled. */
    public static void tag(boolean enabled, Integer icon, String label, Composer composer, int changed) {
        AppColors colors = AppTheme.colors(composer);
        TextStyle style = TextStyle.copy(AppTheme.typography(composer).badge, enabled ? colors.accent : colors.outline, 0L, null, null, 0L,
                0L, null, 16777214);
        Layouts.emit(composer, Modifier.EMPTY, () -> {
            if (icon != null) {
                IconComposables.icon(PainterResources.painterResource(icon, composer, 0), null, Modifier.EMPTY, style.color, composer, 0, 0);
            }
            TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        });
    }
}
