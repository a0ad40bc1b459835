// Stand-in for Compose foundation's LazyListScope: each item is composed in place, in order, in a group of its key.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LazyListScope {
    public final Composer composer;
    public int count;

    public LazyListScope(Composer composer) {
        this.composer = composer;
    }

    /** item(key) { ... }: content gets this scope as its item scope. */
    public void item(Object key, Function3 content) {
        composer.startReplaceGroup(key == null ? count : key.hashCode());
        content.invoke(this, composer, 0);
        composer.endReplaceGroup();
        count++;
    }
}
