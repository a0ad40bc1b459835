// Stand-in for Compose UI's Density.
package unnamed;

public interface Density {

    /** Pixels to dp; the stand-in lays nothing out, so one dp is one pixel. */
    default float toDp(int px) {
        return px;
    }
}
