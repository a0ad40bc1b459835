// Stand-in for Kable's FilterPredicate: the filters an advertisement is to match together.
package unnamed;

import java.util.List;

public final class GroupDescriptor {
    public final List<Object> filters;

    public GroupDescriptor(List<Object> filters) {
        this.filters = filters;
    }
}
