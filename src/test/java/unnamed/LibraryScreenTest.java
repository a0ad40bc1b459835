package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.room.util.DBUtil;

import com.quararo.common.MainActivity;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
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
    public void recordingsAreListedNewestFirstWithTheirSyncStatus() throws InterruptedException {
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

    }
}
