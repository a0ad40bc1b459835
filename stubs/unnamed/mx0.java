// Stand-in for Compose's ComposableLambdaImpl (ComposableHolder) under the minified name its static holders give it.
package unnamed;

public final class mx0 extends ComposableHolder {
    public mx0(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
