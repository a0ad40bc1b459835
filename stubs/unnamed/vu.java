// Stand-in for one of Firebase's generated ObjectEncoders under its minified name, registered by q45.
package unnamed;

public final class vu {
    public static final vu a = new vu();
}
