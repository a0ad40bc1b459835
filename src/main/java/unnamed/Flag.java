/*
 * Immutable holder of a single boolean set at construction.
 */
package unnamed;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean z) {
        this.enabled = z;
    }
}
