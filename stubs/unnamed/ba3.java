// Stand-in for the outlined three-part string concatenation under its minified name.
package unnamed;

public final class ba3 {
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
