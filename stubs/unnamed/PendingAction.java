// Stand-in for an action that ActionTask runs.
package unnamed;

public interface PendingAction {
    void run();
}
