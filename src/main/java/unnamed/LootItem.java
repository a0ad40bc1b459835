package unnamed;

/** An item with the label that LabelComposables.Label shows (none: no text). */
public final class LootItem {
    public final String label;

    public LootItem(String label) {
        this.label = label;
    }
}
