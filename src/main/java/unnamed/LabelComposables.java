/*
 * Compose-style functions that draw labels. Label shows a loot item's label text, skips work when
 * its inputs are unchanged and registers itself for recomposition. render lays out an optional
 * icon, a title and an optional subtitle, and makes the row clickable when a callback is given.
 */
package unnamed;

public final class LabelComposables {
	public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

	public static final void Label(final Modifier2 modifier, final LootItem lootItem, TextStyleBuilder style, UiComposer composer, final int i) {
		composer.startRestartGroup(592554200);
		// Each argument adds 4, 32 or 256 when the composer reports it changed, and otherwise 2,
		// 16 or 128, on top of the caller's bits in i.
		int flags = (composer.changed(modifier) ? 4 : 2) | i | (composer.changed(lootItem) ? 32 : 16) | (composer.changed(style) ? 256 : 128);
		// flags & 147 equals 146 only when all three unchanged bits are set and the lowest bit is
		// clear. In that case false is passed as shouldExecute's second argument.
		if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
			String str = lootItem != null ? lootItem.label : null;
			// A missing item or label takes its own empty group key, so the two branches never
			// share group slots.
			if (str == null) {
				composer.startReplaceGroup(466721359);
			} else {
				composer.startReplaceGroup(466721360);
				TextComposables.Text(str, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, (flags << 3) & 112, (flags << 15) & 29360128, 131068);
			}
			composer.endReplaceGroup(false);
			composer.startReplaceGroup(466875119);
			composer.endReplaceGroup(false);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdate scope = composer.endRestartGroup();
		if (scope != null) {
			// Re-invokes Label with the same arguments on recomposition
			scope.block = new RecomposeLambda(modifier, lootItem, style, i, 20);
		}
	}

	/** A label row: its title, an optional subtitle and icon, the whole row tapped to run onClick. */
	public static final void render(String title, String subtitle, Integer iconRes, NoArgCallback onClick, Composer composer, int changed, int defaults) {
		Modifier modifier = onClick == null ? Modifier.EMPTY : ClickModifiers.clickable(0, onClick, composer, Modifier.EMPTY);
		Layouts.emit(composer, modifier, () -> {
			if (iconRes != null) {
				IconComposables.icon(PainterResources.painterResource(iconRes, composer, 0), null, Modifier.EMPTY, ColorOps.DEFAULT, composer, 0, 0);
			}
			TextComposables.Text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
			if (subtitle != null) {
				TextComposables.Text(subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
			}
			return kotlin.Unit.INSTANCE;
		});
	}
}
