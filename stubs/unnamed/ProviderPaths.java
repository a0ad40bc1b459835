// Stand-in for FileProvider's SimplePathStrategy: the provider's authority and its roots by name.
package unnamed;

import java.util.HashMap;

public final class ProviderPaths {
    public final String authority;
    /** Each root's name and directory. */
    public final HashMap roots = new HashMap();

    public ProviderPaths(String authority) {
        this.authority = authority;
    }
}
