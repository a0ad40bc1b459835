// Stand-in for androidx.startup's Initializer: a component set up at app start, after the initializers it depends on (MainApplication runs them).
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer {
    Object create(Context context);

    /** Classes of the initializers that must run first. */
    List dependencies();
}
