/*
 * Marker implementation that adds no members of its own.
 */
package unnamed;

public class EmptyMarker implements Marker {
}
