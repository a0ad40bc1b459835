/*
 * Renders CaptureStatusContent alone in a plain Activity through ComposeHostView, then checks the
 * text tree, the progress bar's fraction and the action callback. The callback only records what
 * it receives, so the list shows exactly which actions a tap dispatches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.compose.ui.node.LayoutNode;

import com.vekoby.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptureStatusTest {
    @Test
    public void syncCardShowsProgressNotesAndRunsItsAction() {
        // With 3 and 10 as the second argument and 12.5f, the card must read "3 of 10 · 12.5 MB"
        // and the bar must carry 0.3f, which is 3 divided by 10; the two string resources become
        // the notes and UiAction.RETRY the link.
        CaptureState state = new CaptureState(R.string.ble_notification_activity_captures, new wp4(3, 10), 12.5f,
                R.string.capture_sync_offline, Arrays.asList(R.string.capture_sync_wifi_will_drop), UiAction.RETRY, true, false);
        List<Object> actions = new ArrayList<>();
        Function1<Object, Unit> onAction = action -> {
            actions.add(action);
            return Unit.INSTANCE;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            CaptureStatus.CaptureStatusContent(state, onAction, Modifier.EMPTY, composer, 0);
            return Unit.INSTANCE;
        });
        // Composition and layout run on the main looper, so it is drained before the tree is
        // described.
        shadowOf(Looper.getMainLooper()).idle();
        // The card's spinner says it is loading.
        assertEquals("(loading)\nImporting captures\n3 of 10 \u00b7 12.5 MB\n"
                + activity.getString(R.string.capture_sync_offline) + "\n"
                + activity.getString(R.string.capture_sync_wifi_will_drop) + "\n<Retry>\n", host.root.describe());
        // The bar shows the done share of the total.
        assertEquals(true, host.root.flatten().stream().anyMatch(node -> node.modifier.elements.contains(0.3f)));
        // findFirst().get() throws NoSuchElementException if no node has the text Retry; the click
        // handler is then invoked directly rather than through a touch.
        LayoutNode link = host.root.flatten().stream().filter(node -> "Retry".equals(node.semantics(SemanticsElement.TEXT))).findFirst().get();
        ((Function0) link.semantics(SemanticsElement.ON_CLICK)).invoke();
        assertEquals(Arrays.asList(UiAction.RETRY), actions);
    }
}
