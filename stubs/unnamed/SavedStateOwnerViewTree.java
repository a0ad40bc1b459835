// Stand-in for androidx's ViewTreeSavedStateRegistryOwner set/get: the owner stored on a view, found from it or its ancestors.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

public final class SavedStateOwnerViewTree {
    private static final Map<View, Object> OWNERS = new WeakHashMap<>();

    public static void set(View view, Object owner) {
        OWNERS.put(view, owner);
    }

    public static Object get(View view) {
        Object owner = OWNERS.get(view);
        ViewParent parent = view.getParent();
        return owner != null || !(parent instanceof View) ? owner : get((View) parent);
    }
}
