// Stand-in for androidx.activity's permission contracts under their minified name: a PermissionContract.
package unnamed;

public class p5 extends PermissionContract {
    public p5(int kind) {
        super(kind);
    }
}
