// Stand-in for a list filter's state: its text and the included and excluded items and groups.
package unnamed;

import java.util.Collection;

public final class FilterState {
    public String text;
    public Collection<?> includedItems;
    public Collection<?> excludedItems;
    public Collection<?> includedGroups;
    public Collection<?> excludedGroups;
}
