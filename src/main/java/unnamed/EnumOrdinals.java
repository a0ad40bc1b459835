package unnamed;

/** The chat panel for a conversation status, as ChatContent reads it. */
public final class EnumOrdinals {
    /**
     * Status codes of AssistantState (0 sending, 1 loading, 2 active, 3 an earlier conversation) as
     * the panel ordinals ChatContent switches on (0 empty, 1 active, 2 read only, 3 closed).
     */
    private static final int[] PANELS = {1, 0, 1, 2};

    public static int ordinal(int status) {
        return PANELS[status];
    }

    /** A mode kept as its enum's ordinal plus one (0 none), such as the translator's picker mode, as its ordinal. */
    public static int ordinalOf(int mode) {
        return mode - 1;
    }
}
