// Stand-in for a library host that keeps its memo once made, and the values the memo reads.
package unnamed;

public final class MemoHost {
    public Memo memo;
    public Object[] values = new Object[0];
}
