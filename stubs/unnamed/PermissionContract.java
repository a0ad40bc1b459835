// Stand-in for androidx.activity's permission contracts: kind 0 RequestPermission, kind 1 RequestMultiplePermissions.
package unnamed;

public class PermissionContract {
    public final int kind;

    public PermissionContract(int kind) {
        this.kind = kind;
    }
}
