// Stand-in for the state that SuspendingStateMachine keeps across a suspended perform; no caller reads a member of it.
package unnamed;

public interface ExecutionState {
}
