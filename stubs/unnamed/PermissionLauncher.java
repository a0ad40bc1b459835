// Stand-in for androidx.activity's ActivityResultLauncher, for the permission contract.
package unnamed;

public final class PermissionLauncher implements ResultLauncher {
    private final ActivityResultRegistry registry;
    private final int requestCode;
    public final PermissionContract contract;

    PermissionLauncher(ActivityResultRegistry registry, int requestCode, PermissionContract contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /** Asks for the permissions in input, a String[] (one String for the single-permission contract). */
    @Override
    public void launch(Object input) {
        String[] permissions = input instanceof String ? new String[] {(String) input} : (String[]) input;
        registry.requestPermissions(requestCode, permissions);
    }
}
