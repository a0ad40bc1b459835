/*
 * An interface that adds no members to RouteBase.
 */
package unnamed;

public interface RouteMarker extends RouteBase {
}
