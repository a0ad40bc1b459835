// Stand-in for Kotlin's AutoCloseable.use finisher (AutoCloseableKt) under the name the DAO adapters call.
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

public final class ResourceUtils {
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
