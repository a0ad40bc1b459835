// Stand-in for Kotlin's iterator { } builder under its minified name: the block's iterator itself.
package unnamed;

import java.util.Iterator;

public final class pu5 {
    public static Iterator c(Iterator block) {
        return block;
    }
}
