// Stand-in for Kotlin's Function0 under its renamed name; it is also an Action, the name ComposableScreenLambda casts to.
package unnamed;


public interface NoArgCallback extends Action {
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
