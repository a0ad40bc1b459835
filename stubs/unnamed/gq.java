// Stand-in for Compose's Arrangement.spacedBy under its minified name, for rows and columns.
package unnamed;

public class gq extends HorizontalArrangement {
    public final float space;

    public gq(float space, boolean rtlMirror, Object alignment) {
        super("SpacedBy(" + space + ")");
        this.space = space;
    }
}
