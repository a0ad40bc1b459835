// Stand-in for androidx.activity's ComponentActivity: activity results, back dispatch, its view model store and the owners the view tree looks up.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends LifecycleActivity implements ViewModelStoreOwner, ComponentHost {
    public final ActivityResultRegistry activityResults = new ActivityResultRegistry(this);
    public final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * The fallback here only finishes the activity; ComponentActivity's falls back to
     * Activity.onBackPressed.
     */
    public final BackDispatcher onBackPressedDispatcher = new BackDispatcher(this::finish);

    @Override
    public ViewModelStore getViewModelStore() {
        return getModelStore();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs every time here; ComponentActivity calls it only when the registry takes no
        // result.
        super.onActivityResult(requestCode, resultCode, data);
        activityResults.dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activityResults.dispatchPermissionsResult(requestCode, permissions, grantResults);
    }
}
