package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.companion.CompanionDeviceManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.room.util.DBUtil;

import com.landenex.androidcore.domain.service.BleService;
import com.norlenex.kable.SimulatedAir;
import com.norlenex.kable.SimulatedLxGlasses;
import com.norlenex.kable.SimulatedXsxGlasses;
import com.quararo.common.MainActivity;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.mp.KoinPlatform;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCompanionDeviceManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    private static final String ADDRESS = "C0:FF:EE:00:00:01";

    @After
    public void tearDown() {
        // Runs what the screen still has posted: the main looper's queue is dropped between tests,
        // while the process-wide frame dispatcher would keep waiting for a post it made.
        shadowOf(Looper.getMainLooper()).idle();
        SimulatedAir.INSTANCE.getDevices().clear();
    }

    private static <T> T koin(Class<T> type) {
        return KoinPlatform.INSTANCE.getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** Signs in, then opens the route. */
    private static LayoutNode open(String route) {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0).edit().putString("PREF_KEY_TOKEN", "token").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        koin(AppNavigator.class).navigate(route);
        return ((ComposeHostView) content.getChildAt(0)).root;
    }

    /** Opens the detail screen of the device at address. */
    private static LayoutNode openDevice(String address) {
        LayoutNode root = open(AppRoutes.LIBRARY);
        koin(AppNavigator.class).selectedDevice = address;
        koin(AppNavigator.class).navigate(AppRoutes.DEVICE);
        return root;
    }

    /** Runs the main looper until the condition holds: the database answers on its own thread. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static LayoutNode find(LayoutNode root, String text) {
        return root.flatten().stream().filter(node -> text.equals(node.semantics(SemanticsElement.TEXT))).findFirst().orElse(null);
    }

    private static void pair(PairedDeviceEntity device) throws InterruptedException {
        ScopedDelegate devices = koin(ScopedDelegate.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> devices.runAndAwait(device, continuation));
    }

    private static void insert(RecordingEntity recording) throws InterruptedException {
        AppDatabaseHolder dao = koin(AppDatabaseHolder.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> DBUtil.performSuspending(dao.db, false, true, connection -> {
            dao.insertAdapter.insert(connection, recording);
            return Unit.INSTANCE;
        }, continuation));
    }

    @Test
    public void devicesAreListedWithTheirLinkStateAndOpenOnTap() throws InterruptedException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        SimulatedXsxGlasses glasses = new SimulatedXsxGlasses(ADDRESS, "XSX-01");
        SimulatedAir.INSTANCE.getDevices().add(glasses);
        LayoutNode root = open(AppRoutes.DEVICES);
        await(() -> find(root, "No paired devices") != null);
        pair(new PairedDeviceEntity(ADDRESS, "Xsx glasses", DeviceFamily.Xsx, 2, true));
        await(() -> find(root, "Xsx glasses") != null && find(root, "Disconnected") != null);

        // The BLE service finds the simulated glasses in range and connects them.
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        await(() -> find(root, "Connected") != null);

        LayoutNode row = root.flatten().stream()
                .filter(node -> node.semantics(SemanticsElement.ON_CLICK) != null && node.flatten().contains(find(root, "Xsx glasses")))
                .reduce((outer, inner) -> inner).get();
        ((Function0) row.semantics(SemanticsElement.ON_CLICK)).invoke();
        await(() -> find(root, "My glasses") != null);
        assertEquals(ADDRESS, koin(AppNavigator.class).selectedDevice);
    }

    @Test
    public void aPairedDeviceShowsItsNameTilesAndRecordingsToSync() throws InterruptedException {
        openDevice(ADDRESS);
        pair(new PairedDeviceEntity(ADDRESS, "Xsx glasses", DeviceFamily.Xsx, 2, true));
        LayoutNode root = openDevice(ADDRESS);
        await(() -> find(root, "Xsx glasses") != null);
        String screen = root.describe();
        // The title and the card name the role; battery and storage wait for the device's report.
        assertTrue(screen, screen.contains("My glasses") && screen.contains("Battery") && screen.contains("Not available"));

        // The sync card follows the device's recordings still to sync.
        insert(new RecordingEntity("r1", ADDRESS, 45, false, 1_000L, SyncStatus.PENDING_BLE_SYNC, 0, null, null, null, 0, 1));
        insert(new RecordingEntity("r2", ADDRESS, 60, false, 2_000L, SyncStatus.PENDING_UPLOAD, 0, null, null, null, 0, 2));
        await(() -> find(root, "2") != null);
        assertTrue(root.describe().contains("Automatic sync"));
    }

    @Test
    public void aConnectedRecordersStorageIsReadIntoItsTile() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        SimulatedLxGlasses recorder = new SimulatedLxGlasses(ADDRESS, "LX-01");
        recorder.setTotalMiB(8192);
        SimulatedAir.INSTANCE.getDevices().add(recorder);
        openDevice(ADDRESS);
        pair(new PairedDeviceEntity(ADDRESS, "Recorder", DeviceFamily.Lx, 1, true));
        LayoutNode root = openDevice(ADDRESS);
        await(() -> find(root, "Recorder") != null);
        // The BLE service connects the recorder; the screen asks it for its storage.
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        await(() -> root.describe().contains("8.00 GB free"));
    }

    @Test
    public void erasingTheDeviceUnpairsIt() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        SimulatedAir.INSTANCE.getDevices().add(new SimulatedLxGlasses(ADDRESS, "LX-01"));
        openDevice(ADDRESS);
        pair(new PairedDeviceEntity(ADDRESS, "Recorder", DeviceFamily.Lx, 1, true));
        CompanionDeviceManager manager = RuntimeEnvironment.getApplication().getSystemService(CompanionDeviceManager.class);
        ((ShadowCompanionDeviceManager) Shadow.extract(manager)).addAssociation(ADDRESS.toLowerCase());
        LayoutNode root = openDevice(ADDRESS);
        await(() -> find(root, "Erase device") != null);
        assertTrue(root.describe().contains("My recorder"));
        org.robolectric.android.controller.ServiceController<BleService> service = Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        await(() -> koin(ConnectionStateStore.class).stateOf(ADDRESS) == ConnectionState.CONNECTED);
        ((Function0) find(root, "Erase device").semantics(SemanticsElement.ON_CLICK)).invoke();
        ScopedDelegate devices = koin(ScopedDelegate.class);
        await(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> devices.runForKey(ADDRESS, continuation)) == null;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        await(() -> find(root, "No device found") != null);
        // The link is closed, and the association goes with the row.
        await(() -> koin(ConnectionStateStore.class).stateOf(ADDRESS) != ConnectionState.CONNECTED);
        assertTrue(koin(BondedDeviceStore.class).getLinks().isEmpty());
        assertTrue(manager.getMyAssociations().isEmpty());
        service.destroy();
    }

    @Test
    public void aDeviceThatIsNotPairedShowsNotFound() throws InterruptedException {
        LayoutNode root = openDevice("00:00:00:00:00:00");
        await(() -> find(root, "No device found") != null);
        assertNull(find(root, "Erase device"));
        assertEquals(AppRoutes.DEVICE, koin(AppNavigator.class).controller.getCurrentRoute());
    }
}
