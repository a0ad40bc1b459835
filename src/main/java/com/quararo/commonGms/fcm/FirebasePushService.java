package com.quararo.commonGms.fcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.quararo.common.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.vekoby.app.R;

import java.util.ArrayList;

import unnamed.NotificationHelper;
import unnamed.RemoteMessage;
import unnamed.RemoteNotification;
import unnamed.Validator;

public final class FirebasePushService extends FirebaseMessagingService {

    @Override
    public final void onDeletedMessages() {
        throw null;
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Truncated to int so each message gets its own request code, which keeps
        // FLAG_UPDATE_CURRENT from overwriting an earlier notification's PendingIntent.
        int requestCode = (int) System.currentTimeMillis();

        Intent intent = new Intent(this, MainActivity.class);
        // Brings an existing MainActivity to the front instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        Notification notification = new Notification();

        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;

        new ArrayList<>();

        Bundle data = message.g;
        // h is built from data only when it is still null and hasEventFlag accepts the data.
        if ((message.h == null) && (NotificationHelper.hasEventFlag(data))) {
            message.h = new RemoteNotification(new NotificationHelper(data));
        }

        RemoteNotification titleSource = message.h;
        // A missing notification or title falls back to the app name.
        String title = (titleSource == null || (titleSource.title == null)) ? getString(R.string.app_name) : titleSource.title;
        Validator.check(title);

        // Same guard as above: once h is set it is kept, not rebuilt.
        if ((message.h == null) && (NotificationHelper.hasEventFlag(data))) {
            message.h = new RemoteNotification(new NotificationHelper(data));
        }

        RemoteNotification bodySource = message.h;
        // A missing body becomes an empty string, never null.
        String body = (bodySource == null || (bodySource.body == null)) ? "" : bodySource.body;
        Validator.check(body);

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        throw null;
    }
}
