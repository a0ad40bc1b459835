package unnamed;

/** What a field's edit changes: its current value, which an unchanged entry leaves alone. */
public abstract class FieldEditor {
    public final String current;

    protected FieldEditor(String current) {
        this.current = current;
    }
}
