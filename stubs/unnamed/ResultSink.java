// Stand-in for the result sink that SuspendingStateMachine keeps across a suspended perform; no caller here reads a member of it.
package unnamed;

public interface ResultSink {
}
