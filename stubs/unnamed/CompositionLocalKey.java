// Stand-in for Compose's CompositionLocal: a key whose value the composer looks up in the locals provided above the reader.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocalKey implements LocalKey, ThemeLocal, sy1 {
    public final int kind;
    public final Function0 defaultFactory;

    public CompositionLocalKey(int kind, Function0 defaultFactory) {
        this.kind = kind;
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
