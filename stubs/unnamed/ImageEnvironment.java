// Stand-in for an image loader's environment: the context, the loader and its configuration.
package unnamed;

import android.content.Context;

public final class ImageEnvironment {
    public final Context context;
    public final AppImageLoader loader;
    public final Object first;
    public final Object second;

    public ImageEnvironment(Context context, AppImageLoader loader, Object first, Object second) {
        this.context = context;
        this.loader = loader;
        this.first = first;
        this.second = second;
    }
}
