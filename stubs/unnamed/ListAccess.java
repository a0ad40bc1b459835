// Stand-in for the minified list helper that reads the element at a distance from the end.
package unnamed;

import java.util.List;

public final class ListAccess {
    public static Object fromEnd(int distance, List list) {
        return list.get(list.size() - distance);
    }
}
