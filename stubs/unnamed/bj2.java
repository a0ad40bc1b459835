// Stand-in for Kotlin's Function0 under its minified name: b() is its invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface bj2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
