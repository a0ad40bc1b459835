/*
 * A list member that remembers its index in a shared list, with start, end and anchor values that
 * begin as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListNode
implements ListMember {
    public final List list;
    public final int index;
    public Float start;
    public Float end;
    public Anchor startAnchor;
    public Anchor endAnchor;

    public ListNode(int n, ArrayList arrayList) {
        this.index = n;
        this.list = arrayList;
        this.start = null;
        this.end = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isLinked() {
        // With no equals override, contains looks for this exact instance, using a linear scan.
        return this.list.contains(this);
    }
}
