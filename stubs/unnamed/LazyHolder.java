// Stand-in for Kotlin's SynchronizedLazyImpl under the name that CodecConstants gives it: SynchronizedLazy's lazy value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyHolder extends SynchronizedLazy {
    public LazyHolder(Function0 initializer) {
        super(initializer);
    }
}
