package unnamed;

/** The picker's switch over its target: 1 the spoken language, 2 a travel language. */
public final class PickerTargetSwitchMap {
    public static final int[] $SwitchMap$unnamed$LanguagePickerTarget = new int[LanguagePickerTarget.values().length];

    static {
        $SwitchMap$unnamed$LanguagePickerTarget[LanguagePickerTarget.SOURCE.ordinal()] = 1;
        $SwitchMap$unnamed$LanguagePickerTarget[LanguagePickerTarget.TARGET.ordinal()] = 2;
    }
}
