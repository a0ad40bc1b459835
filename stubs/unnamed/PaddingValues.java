// Stand-in for Compose foundation's PaddingValues.
package unnamed;

public final class PaddingValues {
    public final float horizontal;

    public PaddingValues(float horizontal) {
        this.horizontal = horizontal;
    }
}
