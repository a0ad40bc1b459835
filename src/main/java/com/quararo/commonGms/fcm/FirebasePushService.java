/*
 * Handles Firebase Cloud Messaging callbacks. onCreate registers the notification channel that
 * each shown push uses, and onNewToken saves the refreshed token in app preferences.
 * onMessageReceived builds a notification that opens MainActivity, carrying the push's link as
 * intent data when there is one. It takes the title and body from the message's notification part,
 * building that part from the data bundle when needed, and falls back to the app name and an empty
 * body.
 */
package com.quararo.commonGms.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quararo.common.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.vekoby.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import unnamed.NotificationParams;
import unnamed.PreferenceStore;
import unnamed.RemoteMessage;
import unnamed.RemoteNotification;

public final class FirebasePushService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "push_channel";

    @Override
    public final void onDeletedMessages() {
        // Messages the device never received are not fetched again; the next push shows as usual.
        Timber.tag("Push").i("Pending messages were deleted on the server");
    }

    /** Keeps the refreshed token where the session reads and clears it (PREF_PUSH_TOKEN). */
    @Override
    public final void onNewToken(String token) {
        new PreferenceStore(this).getAppPrefs().edit().putString("PREF_PUSH_TOKEN", token).apply();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // The current time, truncated to int, is both the PendingIntent request code and the
        // notification id, so pushes in different milliseconds appear as separate notifications
        // with separate intents.
        int requestCode = (int) System.currentTimeMillis();

        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity on top of the task receives the
        // intent instead of a new instance being started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The push's link, when it has one, is the deep link that MainActivity routes.
        String link = message.g.getString(NotificationParams.LINK);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }

        // FLAG_UPDATE_CURRENT makes a matching pending intent take this intent's data.
        PendingIntent contentIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        Notification notification = new Notification();

        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;

        new ArrayList<>();

        Bundle data = message.g;
        // When the message has no notification part and its data carries the event flag, the part
        // is built from the data and cached in message.h. The same check before the body is read
        // does nothing once h is set.
        if ((message.h == null) && (NotificationParams.hasEventFlag(data))) {
            message.h = new RemoteNotification(new NotificationParams(data));
        }

        RemoteNotification titleSource = message.h;
        // The app name is used as the title when there is no notification part or it has no title.
        String title = (titleSource == null || (titleSource.title == null)) ? getString(R.string.app_name) : titleSource.title;
        Intrinsics.checkNotNull(title);

        if ((message.h == null) && (NotificationParams.hasEventFlag(data))) {
            message.h = new RemoteNotification(new NotificationParams(data));
        }

        RemoteNotification bodySource = message.h;
        String body = (bodySource == null || (bodySource.body == null)) ? "" : bodySource.body;
        Intrinsics.checkNotNull(body);

        // The auto-cancel bit is set here and read back in the builder, so tapping the
        // notification dismisses it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        Notification shown = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_login)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(contentIntent)
                .setWhen(notification.when)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(requestCode, shown);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel must exist before notify uses CHANNEL_ID. Creating an existing channel id
        // again does not duplicate it, so this can run on every service start.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }
}
