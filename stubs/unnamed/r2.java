// Stand-in for Guava's AbstractFuture under its minified name: i sets the value, j the failure.
package unnamed;

import java.util.concurrent.CompletableFuture;

public abstract class r2 extends CompletableFuture<Object> {
    public boolean i(Object value) {
        return complete(value);
    }

    public boolean j(Throwable failure) {
        return completeExceptionally(failure);
    }
}
