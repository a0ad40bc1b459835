/*
 * Handles a tapped capture: it stores the capture's id as the selected capture, then navigates to
 * the capture route.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: a capture tapped in the grid opens its detail. */
public final class qp implements Function1 {
    public final ConversationUiState host;
    public final int kind;

    public qp(ConversationUiState host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // The argument must be a CaptureItem, or ClassCastException is thrown; the id is written
        // before navigate is called.
        host.navigation.selectedCapture = ((CaptureItem) item).id;
        host.navigation.navigate(AppRoutes.CAPTURE);
        return Unit.INSTANCE;
    }
}
