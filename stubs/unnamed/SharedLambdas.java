// Stand-in for Compose's shared lambdas under a merged name: kind 21 is the spacedBy arrangement's (default) alignment; and Kotlin's no-when-branch throw.
package unnamed;

public final class SharedLambdas {
    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }

    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
