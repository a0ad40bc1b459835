// Stand-in for navigation's NavController.navigate(route) with its default options, on the app's host.
package unnamed.navigation;

import unnamed.ClearAction;
import unnamed.ConversationUiState;

public final class Dispatch {
    private Dispatch() {
    }

    /** Opens the destination's route (mask 6: no options, no navigator extras). */
    public static void send(ConversationUiState host, ClearAction destination, int mask) {
        host.navigation.navigate(destination.route);
    }
}
