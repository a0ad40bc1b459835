/*
 * A Marker implementation with no state and nothing beyond its empty constructor.
 */
package unnamed;

public final class UnitMarker
implements Marker {
    public UnitMarker() {
    }
}
