package unnamed;

/** The live translator's picker modes by ordinal: 1 the spoken language, 2 the language it is translated into. */
public final class PickerModeSwitchMap {
    public static final int[] MAPPING = {1, 2};
}
