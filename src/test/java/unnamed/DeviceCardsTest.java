package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceCardsTest {
    @Test
    public void storageShowsBothSizesOrNotAvailable() {
        Context context = RuntimeEnvironment.getApplication();
        StorageStatus known = new StorageStatus(1.5f, 0.25f);
        assertEquals(context.getString(com.vekoby.app.R.string.x_gb, "1.50"), known.getTitle(context));
        assertEquals(context.getString(com.vekoby.app.R.string.free_x_gb, "0.25"), known.getSubtitle(context));
        StorageStatus unknown = new StorageStatus(null, 0.25f);
        assertFalse(unknown.isAvailable());
        assertEquals(context.getString(com.vekoby.app.R.string.not_available), unknown.getTitle(context));
    }

    @Test
    public void fileSyncCardShowsTheRecordingsCount() {
        FileSyncItem item = new FileSyncItem(3);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            item.render(Modifier.EMPTY, composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Automatic sync\n3\n", host.root.describe());
        assertFalse(new FileSyncItem(0).isVisible());
    }
}
