// Stand-in for androidx.activity's ActivityResultLauncher under its minified name: PermissionLauncher is one.
package unnamed;

public interface bv3 {
    void launch(Object input);
}
