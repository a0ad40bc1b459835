// Stand-in for the library marker interface that EmptyMarker implements; it declares no members.
package unnamed;

public interface Marker {
}
