// Stand-in for Kotlin's listOfNotNull(vararg) under its minified name.
package unnamed;

import java.util.ArrayList;

public final class cr {
    public static ArrayList q(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
