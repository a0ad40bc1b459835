// Stand-in for androidx.activity's result contracts (kind 2: RequestPermission) and, merged into the same class, Compose's rotate modifier (nothing is drawn here).
package unnamed;

public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public static Modifier rotate(ModifierFactory modifier, float degrees) {
        return (Modifier) modifier;
    }
}
