// Stand-in for the alignment lambda that Compose's Arrangement.spacedBy takes; nothing is placed here.
package unnamed;

public final class SpacedAlignment {
    public final int kind;

    public SpacedAlignment(int kind) {
        this.kind = kind;
    }
}
