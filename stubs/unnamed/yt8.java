// Stand-in for Compose's collectAsState under its minified name.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class yt8 {
    public static SnapshotMutableState a(StateFlow flow, Composer composer) {
        return Effects.collectAsState(flow, composer);
    }
}
