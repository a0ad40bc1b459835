// Stand-in for androidx.startup's Initializer: builds one component at start and names the ones it needs first.
package unnamed;

import android.content.Context;
import java.util.List;

public interface ComponentInitializer {
    Object create(Context context);

    List dependencies();
}
