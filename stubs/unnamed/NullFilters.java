// Stand-in for Kotlin's listOfNotNull(vararg).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NullFilters {
    public static List listOfNotNull(Object[] elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
