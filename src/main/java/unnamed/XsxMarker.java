/*
 * Holds the bytes of "xsx" encoded with CharsetHolder.a, computed once when the class loads.
 */
package unnamed;

public abstract class XsxMarker {
    public static final byte[] xsxBytes;

    static {
        byte[] bytes = "xsx".getBytes(CharsetHolder.a);
        xsxBytes = bytes;
    }
}
