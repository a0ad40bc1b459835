// Stand-in for androidx.activity's ActivityResultRegistry, for the permission and IntentSender contracts: launches turn into permission requests or IntentSenders started for a result, and their results go to the callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;
    private final Activity activity;
    private final HashMap<Integer, ActivityResultCallback> callbacks = new HashMap<>();
    private final HashMap<String, Integer> codes = new HashMap<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers a callback under key; the launcher asks for the contract's input. */
    public PermissionLauncher register(String key, Object owner, PermissionContract contract, ActivityResultCallback callback) {
        int code = FIRST_REQUEST_CODE + codes.size();
        codes.put(key, code);
        callbacks.put(code, callback);
        return new PermissionLauncher(this, code, contract);
    }

    /** Registers a callback under key for an IntentSender started for a result; the result reaches it as an ActivityResult (k5). */
    public ActivityLauncher registerIntentSender(String key, Function1 onResult) {
        Integer known = codes.get(key);
        int code = known != null ? known : FIRST_REQUEST_CODE + codes.size();
        codes.put(key, code);
        callbacks.put(code, onResult::invoke);
        return request -> {
            try {
                activity.startIntentSenderForResult(request.intentSender, code & 0xffff, request.fillInIntent, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    /** Hands an activity result to the callback registered for the request code. */
    void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = callbacks.get(FIRST_REQUEST_CODE | requestCode);
        if (callback != null) {
            callback.onActivityResult(new k5(resultCode, data));
        }
    }

    void requestPermissions(int code, String[] permissions) {
        activity.requestPermissions(permissions, code & 0xffff);
    }

    /** Hands the permission results, name to granted, to the callback registered for the request code. */
    void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultCallback callback = callbacks.get(FIRST_REQUEST_CODE | requestCode);
        if (callback == null) {
            return;
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        callback.onActivityResult(result);
    }
}
