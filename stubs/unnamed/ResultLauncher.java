// Stand-in for androidx.activity's ActivityResultLauncher under the name the translator screen holds it by: PermissionLauncher is one.
package unnamed;

public interface ResultLauncher {
    void launch(Object input);
}
