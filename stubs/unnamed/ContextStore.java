// Stand-in for Navigation's saved-state store of a context.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextStore {
    public final Context context;
    public final Bundle saved = new Bundle();

    public ContextStore(Context context) {
        this.context = context;
    }
}
