// Stand-in for a library's memo over its host: the host's value at an index, null past the end.
package unnamed;

public final class Memo {
    public final int kind;
    public final MemoHost host;

    public Memo(int kind, MemoHost host) {
        this.kind = kind;
        this.host = host;
    }

    public Object get(int index) {
        return index < host.values.length ? host.values[index] : null;
    }
}
