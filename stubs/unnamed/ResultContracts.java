// Stand-in for androidx.activity's result contracts under another name: the same kinds as PermissionContract.
package unnamed;

public final class ResultContracts extends PermissionContract {
    public ResultContracts(int kind) {
        super(kind);
    }
}
