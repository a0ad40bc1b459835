/*
 * Starts the push service under Robolectric with messaging intents and inspects what it posts or
 * stores. Each intent goes through the service's create and start command. The test then reads
 * every notification the shadow NotificationManager holds, or the token kept in app preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.quararo.commonGms.fcm.FirebasePushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebasePushServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh service around the intent, and starting it delivers that intent. The result
     * is every notification posted so far, not only the ones from this call.
     */
    private List<Notification> deliver(Intent intent) {
        Robolectric.buildService(FirebasePushService.class, intent).create().startCommand(0, 1);
        return Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void notificationMessageIsShownWithItsTitleTextAndDeepLink() {
        // The gcm.n extras carry the notification payload: title, body and a deep link.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Recording ready")
                .putExtra("gcm.n.body", "Your summary is in")
                .putExtra("gcm.n.link", "acmeapp://portal");
        List<Notification> shown = deliver(intent);
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        // The notification must go to the service's own channel.
        assertEquals(FirebasePushService.CHANNEL_ID, notification.getChannelId());
        assertEquals("Recording ready", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your summary is in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow of the content PendingIntent gives back the intent it wraps, so the deep link
        // can be checked as that intent's data.
        Intent opened = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("acmeapp://portal", opened.getDataString());
        // Masks out every other flag, so the notification is only required to dismiss itself when
        // tapped.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void dataOnlyMessageFallsBackToTheAppNameAndAnEmptyText() {
        // Only a custom key is present and no title or body. The service falls back to a fixed
        // title and an empty text.
        Notification notification = deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("kind", "sync")).get(0);
        assertEquals("Vekoby", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Without a link, the tap still opens an intent, but one with no data URI.
        assertNull(Shadows.shadowOf(notification.contentIntent).getSavedIntent().getData());
    }

    @Test
    public void refreshedTokenIsKeptForTheSession() {
        // A new-token event posts nothing. The token is instead written to the app preferences and
        // read back through PreferenceStore.
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t-42"));
        assertEquals("t-42", new PreferenceStore(context).getAppPrefs().getString("PREF_PUSH_TOKEN", null));
    }
}
