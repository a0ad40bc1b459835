// Stand-in for a composable lambda group under its minified name; no file holds a body for its kinds, so it only keeps
// its kind.
package unnamed;

public final class nx0 {
    public final int kind;

    public nx0(int kind) {
        this.kind = kind;
    }
}
