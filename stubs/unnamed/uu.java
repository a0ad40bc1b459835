// Stand-in for one of Firebase's generated ObjectEncoders under its minified name, registered by q45.
package unnamed;

public final class uu {
    public static final uu a = new uu();
}
