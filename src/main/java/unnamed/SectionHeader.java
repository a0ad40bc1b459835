package unnamed;

/**
 * A form's heading at a level (1 is the title).
 */
public final class SectionHeader implements FormItem {
    public final int level;
    public final StyledText title;

    public SectionHeader(int level, StyledText title) {
        this.level = level;
        this.title = title;
    }

    /** A section's header rule, a line with no text. */
    public static void render(ModifierFactory modifier, Composer composer, int changed) {
        Layouts.emit(composer, modifier == null ? Modifier.EMPTY : modifier, null);
    }
}
