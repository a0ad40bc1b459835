package unnamed;

/**
 * A speaker the transcription enrolled: its id in the segments, its name and the initials its
 * label shows.
 */
public final class Speaker extends FieldEditor {
    public final String id;
    public final String name;
    public final String initials;

    public Speaker(String id, String name) {
        super(name);
        this.id = id;
        this.name = name;
        StringBuilder letters = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && letters.length() < 2) {
                letters.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        this.initials = letters.toString();
    }
}
