// Stand-in for the library marker interface that ListenerMarker extends.
package unnamed;

public interface MarkerBase {
}
