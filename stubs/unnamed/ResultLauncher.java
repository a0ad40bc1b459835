// Stand-in for androidx.activity's ActivityResultLauncher under the name the translator screen holds it by: bv3 under another name; PermissionLauncher is one.
package unnamed;

public interface ResultLauncher extends bv3 {
}
