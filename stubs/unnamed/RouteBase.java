// Stand-in for the navigation route interface that RouteMarker extends; it declares no members.
package unnamed;

public interface RouteBase {
}
