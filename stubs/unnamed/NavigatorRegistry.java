// Stand-in for Navigation's NavigatorProvider: the navigators a controller holds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NavigatorRegistry {
    public final List<Object> navigators = new ArrayList<>();

    public void add(Object navigator) {
        navigators.add(navigator);
    }
}
