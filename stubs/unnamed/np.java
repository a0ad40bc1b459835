// Stand-in for Material 3's Typography under its minified name, with the styles the capture cards read.
package unnamed;

public final class np {
    public static final np DEFAULT = new np();

    public final TextStyle b = new TextStyle(12f, 400);
    public final TextStyle d = new TextStyle(12f, 600);
    public final TextStyle f = new TextStyle(14f, 500);
    public final TextStyle g = new TextStyle(16f, 500);
    public final TextStyle e = new TextStyle(16f, 600);
    public final TextStyle u = new TextStyle(11f, 500);
}
