// Stand-in for androidx.activity's ComponentActivity: activity results, back dispatch, a lifecycle state and the owners the view tree looks up.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends LifecycleActivity {
    /** Lifecycle states in the order an activity goes through them (Lifecycle.State). */
    public enum LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    public final ActivityResultRegistry activityResults = new ActivityResultRegistry(this);
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final BackDispatcher onBackPressedDispatcher = new BackDispatcher(this::finish);
    private LifecycleState lifecycleState = LifecycleState.INITIALIZED;

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleState = LifecycleState.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleState = LifecycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleState = LifecycleState.RESUMED;
    }

    @Override
    protected void onPause() {
        lifecycleState = LifecycleState.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleState = LifecycleState.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleState = LifecycleState.DESTROYED;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activityResults.dispatchPermissionsResult(requestCode, permissions, grantResults);
    }
}
