package unnamed;

/** A chip of the capture sync card: its label, icon and the action it runs (the mask marks the defaulted fields). */
public final class CaptureChip {
    public final int label;
    public final Integer icon;
    public final Object trailingIcon;
    public final Object tint;
    public final Object description;
    public final UiAction action;

    public CaptureChip(int label, Integer icon, Object trailingIcon, Object tint, Object description, UiAction action, int mask) {
        this.label = label;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.tint = tint;
        this.description = description;
        this.action = action;
    }
}
