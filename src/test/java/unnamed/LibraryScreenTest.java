package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.room.util.DBUtil;

import com.quararo.common.MainActivity;
import com.vekoby.app.R;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.mp.KoinPlatform;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreenTest {
    /** The library is the app's first screen once signed in. */
    private static LayoutNode start() {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).edit().putString("PREF_KEY_TOKEN", "token").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ComposeHostView) content.getChildAt(0)).root;
    }

    /** Runs the main looper until the condition holds: the database answers on its own thread. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static LayoutNode find(LayoutNode root, String text) {
        return root.flatten().stream().filter(node -> text.equals(node.semantics(SemanticsElement.TEXT))).findFirst().orElse(null);
    }

    private static void insert(RecordingEntity recording) throws InterruptedException {
        AppDatabaseHolder dao = KoinPlatform.INSTANCE.getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppDatabaseHolder.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DBUtil.performSuspending(dao.db, false, true, connection -> {
            dao.insertAdapter.insert(connection, recording);
            return Unit.INSTANCE;
        }, continuation));
    }

    @Test
    public void anEmptyLibraryShowsItsArtAndText() throws InterruptedException {
        LayoutNode root = start();
        await(() -> find(root, "Your library is empty") != null);
        assertTrue(root.describe().contains("Your recordings appear here."));
        assertTrue(root.flatten().stream().anyMatch(node -> node.modifier.elements.stream().anyMatch(element -> element instanceof Painter && ((Painter) element).resId == R.drawable.empty_library_empty)));
    }

    @Test
    public void recordingsAreListedNewestFirstAndOpenOnTap() throws InterruptedException {
        LayoutNode root = start();
        await(() -> find(root, "Your library is empty") != null);
        // The list follows the table: rows saved while the screen shows appear without a refresh.
        insert(new RecordingEntity("r1", "dev", 45, false, 1_000L, SyncStatus.PENDING_UPLOAD, 0, null, null, null, 0, 1));
        insert(new RecordingEntity("r2", "dev", 125, false, 90_000_000L, SyncStatus.SYNCING_BLE, 0, null, null, null, 0, 2));
        await(() -> find(root, "ON DEVICE") != null);
        String screen = root.describe();
        assertTrue(screen, screen.indexOf("2 min") < screen.indexOf("45 s"));
        assertTrue(screen, screen.contains("Copying from the device") && screen.contains("Waiting to upload"));
        assertTrue(find(root, "Your library is empty") == null);

        // A tap on a row opens that recording.
        LayoutNode row = root.flatten().stream()
                .filter(node -> node.semantics(SemanticsElement.ON_CLICK) != null && node.flatten().contains(find(root, "45 s")))
                .reduce((outer, inner) -> inner).get();
        ((Function0) row.semantics(SemanticsElement.ON_CLICK)).invoke();
        AppNavigator navigator = KoinPlatform.INSTANCE.getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AppNavigator.class), null, null);
        assertEquals("r1", navigator.selectedRecording);
        // The recording screen shows it: not uploaded yet, so from the phone's row.
        await(() -> find(root, "This recording is still on the device and has not been uploaded yet.") != null);
    }
}
