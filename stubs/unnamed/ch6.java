// Stand-in for Compose's TextAlign value class under its minified name: the alignment kept as data.
package unnamed;

public final class ch6 {
    public final int value;

    public ch6(int value) {
        this.value = value;
    }
}
