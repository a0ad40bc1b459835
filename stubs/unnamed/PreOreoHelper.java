// Stand-in for the helper that SdkVersionFactoryHolder picks below API 26, built with a kind as CompatHelper is.
package unnamed;

public final class PreOreoHelper implements HelperBase {
    public final int kind;

    public PreOreoHelper(int kind) {
        this.kind = kind;
    }
}
