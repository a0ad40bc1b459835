// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the activity's owner set on its view tree keeps one store.
package unnamed;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;

public final class LocalStoreProvider {
    private static final Map<Object, ViewModelStoreOwner> OWNERS = new WeakHashMap<>();

    public static ViewModelStoreOwner current(Composer composer) {
        Object context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        if (context instanceof ViewModelStoreOwner) {
            return (ViewModelStoreOwner) context;
        }
        Object owner = context instanceof Activity
                ? ViewModelStoreOwnerViewTree.get(((Activity) context).getWindow().getDecorView()) : null;
        if (owner == null) {
            return null;
        }
        synchronized (OWNERS) {
            return OWNERS.computeIfAbsent(owner, key -> {
                ViewModelStore store = new ViewModelStore();
                return () -> store;
            });
        }
    }
}
