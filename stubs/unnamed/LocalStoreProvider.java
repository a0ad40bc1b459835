// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the navigation entry's owner that NavHost provides, else the activity's.
package unnamed;

import android.app.Activity;

public final class LocalStoreProvider {
    /** The owner that NavHost provides to a route's screen. */
    public static final CompositionLocalKey owner = new CompositionLocalKey(15, () -> null);

    public static ViewModelStoreOwner current(Composer composer) {
        Object provided = composer.consume(owner);
        if (provided != null) {
            return (ViewModelStoreOwner) provided;
        }
        Object context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        if (context instanceof ViewModelStoreOwner) {
            return (ViewModelStoreOwner) context;
        }
        Object viewTreeOwner = context instanceof Activity
                ? ViewModelStoreOwnerViewTree.get(((Activity) context).getWindow().getDecorView()) : null;
        return viewTreeOwner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) viewTreeOwner : null;
    }
}
