// Stand-in for androidx.activity's edge-to-edge marker: the tag of the view that says a window's bars are already set up.
package unnamed;

public interface SplashMarker {
}
