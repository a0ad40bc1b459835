// Stand-in for one of Firebase's generated ObjectEncoders under its minified name, registered by q45.
package unnamed;

public final class cv {
    public static final cv a = new cv();
}
