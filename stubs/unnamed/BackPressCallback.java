// Stand-in for Navigation's back-press and lifecycle callback of a controller (by kind).
package unnamed;

public final class BackPressCallback {
    public final int kind;
    public final Object owner;

    public BackPressCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
