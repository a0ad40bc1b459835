// Stand-in for one of Firebase's generated ObjectEncoders under its minified name, registered by q45.
package unnamed;

public final class bv {
    public static final bv a = new bv();
}
