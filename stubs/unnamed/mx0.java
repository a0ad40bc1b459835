// Stand-in for Compose's ComposableLambdaImpl under its minified name: the same composable lambda, a subclass so the static holders' lines stand.
package unnamed;

public class mx0 extends ComposableHolder {
    public mx0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
