/*
 * Exposes one static, mutable HashMap shared by every caller through the class.
 */
package unnamed;

import java.util.HashMap;

public abstract class CacheHolder {
   public static final HashMap cache = new HashMap();
}
