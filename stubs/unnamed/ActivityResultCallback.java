// Stand-in for androidx.activity's ActivityResultCallback.
package unnamed;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
