// Stand-in for androidx.activity's ComponentActivity under the name the sign-in code casts to: its context holder,
// its view model store and its fully-drawn reporter, which its lifecycle observers release.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class HostActivity extends Activity {
    public final ContextHolder contentHolder = new ContextHolder(null);
    public final ActivityCallbacks callbacks = new ActivityCallbacks(this);
    private final ViewModelStore modelStore = new ViewModelStore();

    public ViewModelStore getModelStore() {
        return modelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contentHolder.context = this;
        super.onCreate(savedInstanceState);
    }
}
