/*
 * Holds one mutable set that keeps its elements in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SetHolder {
    public final LinkedHashSet items = new LinkedHashSet();
}
