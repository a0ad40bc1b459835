// Stand-in for androidx.activity's ComponentActivity as the activity tracker reads it: its lifecycle and saved state.
package unnamed;

import android.os.Bundle;

public class LifecycleActivity extends HostActivity {
    public final ActivityLifecycle lifecycle = new ActivityLifecycle();

    /** The state saved by the last onSaveInstanceState, or null. */
    public Bundle stateHolder;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.stateHolder = outState;
    }
}
