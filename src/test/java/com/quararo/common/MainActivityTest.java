/*
 * Robolectric tests of MainActivity's start, link handling and permission requests. The first test
 * checks that setup reaches RESUMED with a single compose host as content. It also checks that the
 * startup initializers stored the application context, and that back finishes the activity. The
 * link test runs a local BackendServer whose URL it passes through a system property, signs in
 * with ScreenTester and opens DEVICES. It then sends links and a tapped push, and reads the
 * navigation back stack and the holder's state after each one. The last test checks that
 * permissions are requested only on a fresh start with some still missing.
 */
package com.quararo.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import backend.BackendServer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.quararo.commonGms.fcm.FirebasePushService;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.koin.java.KoinJavaComponent;
import unnamed.AppNavigator;
import unnamed.AppRoutes;
import unnamed.ComposeHostView;
import unnamed.CoroutinesContext;
import unnamed.KableContext;
import unnamed.NavController;
import unnamed.NavigationStateHolder;
import unnamed.ScreenTester;
import unnamed.ServiceSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * assertArrayEquals compares in order, so the request must list these four permissions in
     * exactly this order.
     */
    private static final String[] ASKED = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"};

    @Test
    public void startReachesResumedWithTheComposedRoot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ComposeHostView host = (ComposeHostView) content.getChildAt(0);
        assertNotNull(host.getComposition());
        // The compose host is the only child of the content view.
        assertEquals(1, content.getChildCount());
        // App startup ran its initializers for this application.
        assertEquals(RuntimeEnvironment.getApplication(), KableContext.applicationContext);
        assertEquals(RuntimeEnvironment.getApplication(), CoroutinesContext.applicationContext);
        // With no route stacked above the start, back leaves the app.
        activity.onBackPressed();
        // The back press finishes the activity rather than popping a route.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void portalLinksAndATappedPushOpenTheLibraryOnce() {
        BackendServer server = new BackendServer(0).start();
        // The app reads its base URL from this property. The finally block clears it so that later
        // tests do not see it.
        System.setProperty(ServiceSettings.BASE_URL_PROPERTY, server.getBaseUrl());
        try {
            ScreenTester ui = new ScreenTester();
            ui.signIn(server);
            ui.open(AppRoutes.DEVICES);
            ActivityController<MainActivity> activity = ui.getActivity();
            NavigationStateHolder holder = (NavigationStateHolder) activity.get().navigationHolder.getValue();
            NavController controller = ((AppNavigator) KoinJavaComponent.get(AppNavigator.class)).controller;
            activity.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://other")));
            ui.idle();
            // The holder's state stays null after each link.
            assertNull(holder.state.getValue());
            // After the link with the "other" path, the stack holds LIBRARY under DEVICES.
            assertEquals(Arrays.asList(AppRoutes.LIBRARY, AppRoutes.DEVICES), controller.getBackStack());

            activity.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://acmeapp.example/portal/x")));
            ui.idle();
            // The portal https link pushes LIBRARY on top, for a stack of three.
            assertEquals(Arrays.asList(AppRoutes.LIBRARY, AppRoutes.DEVICES, AppRoutes.LIBRARY), controller.getBackStack());
            assertNull(holder.state.getValue());

            // A tapped push brings its link to the running activity.
            Robolectric.buildService(FirebasePushService.class, new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .putExtra("gcm.n.e", "1").putExtra("gcm.n.link", "acmeapp://portal")).create().startCommand(0, 1);
            NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            // Tapping is simulated by delivering the notification's saved content intent as a new
            // intent.
            activity.newIntent(shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent());
            ui.idle();
            assertEquals(AppRoutes.LIBRARY, controller.getCurrentRoute());
            // The push's link pushed LIBRARY again, taking the stack from three entries to four.
            assertEquals(4, controller.getBackStack().size());
            assertNull(holder.state.getValue());
        } finally {
            server.stop();
            System.clearProperty(ServiceSettings.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void missingPermissionsAreRequestedOnlyAtAFreshStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh start with nothing granted requests all four permissions at once.
        assertArrayEquals(ASKED, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Setup with a saved-state Bundle acts as a restore, and no request is made.
        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).setup(new Bundle());
        assertNull(shadowOf(restored.get()).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With all four already granted, even a fresh start requests nothing.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
