package unnamed;

public interface SuspendAction extends Job2 {
    Object invoke(Continuation2 continuation);

    /** The suspending perform whose state SuspendingStateMachine keeps. */
    Object perform(Object first, Object second, Object third, Object fourth, Object fifth, Continuation2 continuation);

    /** The suspending execute whose state MultiStepSuspendContinuation keeps. */
    Object execute(Object first, Object second, Object third, Object fourth, Continuation2 continuation);
}
