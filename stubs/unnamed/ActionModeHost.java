// Stand-in for the host that handles a predictive back gesture.
package unnamed;

public interface ActionModeHost {
    void handleBackInvoked();
}
