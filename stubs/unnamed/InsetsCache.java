// Stand-in for Compose foundation's WindowInsetsHolder view cache.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsCache {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
