/*
 * Builds the shared sq7 instance once, at class initialization. Seven classes, q45 among them, map
 * in primary to a matching class's a value, and each key is also removed from secondary, so no
 * class is in both maps. Both maps are copied before being passed on.
 */
package unnamed;

import java.util.HashMap;

public abstract class q45 {
    public static final sq7 a;

    static {
        HashMap primary = new HashMap<>();
        HashMap secondary = new HashMap<>();
        primary.put(q45.class, bv.a);
        secondary.remove(q45.class);
        primary.put(pr0.class, uu.a);
        secondary.remove(pr0.class);
        primary.put(qn6.class, dv.a);
        secondary.remove(qn6.class);
        primary.put(kq3.class, xu.a);
        secondary.remove(kq3.class);
        primary.put(hq3.class, wu.a);
        secondary.remove(hq3.class);
        primary.put(mm2.class, vu.a);
        secondary.remove(mm2.class);
        primary.put(ua6.class, cv.a);
        secondary.remove(ua6.class);
        a = new sq7(new HashMap(primary), new HashMap(secondary));
    }
}
