// Stand-in for androidx.activity's OnBackPressedDispatcher: the last enabled callback takes back, else the fallback runs.
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BackDispatcher implements BackPressDispatcher {
    private final ArrayList<Function0> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(Function0 callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Function0 callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        if (callbacks.isEmpty()) {
            fallback.run();
        } else {
            // The last added callback always takes back here; androidx skips disabled callbacks.
            callbacks.get(callbacks.size() - 1).invoke();
        }
    }
}
