// Stand-in for Kable's scanner builder: the filter groups that a scan matches.
package unnamed;

import java.util.List;

public final class TargetHolder {
    public List<GroupDescriptor> groups;
}
