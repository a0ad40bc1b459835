// Stand-in for Kotlin's Function0 under its renamed name; it is also an Action, the name ComposableScreenLambda casts to.
package unnamed;


public interface NoArgCallback extends Action {
    /** invoke, under the names that some callers use; an implementer overrides invoke, run or execute. */
    default Object run() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }

    /** invoke under the name that runInterruptible's body calls. */
    default Object call() {
        return invoke();
    }
}
