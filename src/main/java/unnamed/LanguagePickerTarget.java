package unnamed;

/** Which language the settings' picker chooses: the spoken one, or a travel language to add. */
public enum LanguagePickerTarget {
    SOURCE,
    TARGET
}
