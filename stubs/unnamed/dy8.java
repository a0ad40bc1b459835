// Stand-in for Guava's ImmutableList under its minified name: a read-only list over an array (l) from i() to f().
package unnamed;

import java.util.AbstractList;

public abstract class dy8 extends AbstractList<Object> {
    public dy8(int kind) {
    }

    public abstract int f();

    public abstract int i();

    public abstract Object[] l();

    @Override
    public abstract dy8 subList(int fromIndex, int toIndex);
}
