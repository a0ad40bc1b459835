// Stand-in for Kotlin's Function0 under its renamed name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgCallback extends Function0 {
    /** invoke, under the names that some callers use. */
    default Object run() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    /** invoke under the name that runInterruptible's body calls. */
    default Object call() {
        return invoke();
    }
}
