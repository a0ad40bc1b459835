// Stand-in for Kable's FilterPredicate: an advertisement matches when each of its filters does.
package unnamed;

import java.util.List;

public final class GroupDescriptor {
    public final List<Object> filters;

    public GroupDescriptor(List<Object> filters) {
        this.filters = filters;
    }

    public boolean matches(String name) {
        for (Object filter : filters) {
            if (!(filter instanceof Prefix) || !((Prefix) filter).matches(name)) {
                return false;
            }
        }
        return true;
    }
}
