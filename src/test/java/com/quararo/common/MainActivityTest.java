package com.quararo.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.BaseActivity;
import unnamed.ComposeHostView;
import unnamed.CoroutinesContext;
import unnamed.KableContext;
import unnamed.NavigationStateHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] ASKED = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS"};

    @Test
    public void startReachesResumedWithTheComposedRoot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        ViewGroup content = activity.findViewById(android.R.id.content);
        ComposeHostView host = (ComposeHostView) content.getChildAt(0);
        assertNotNull(host.getComposition());
        assertEquals(1, content.getChildCount());
        // App startup ran its initializers for this application.
        assertEquals(RuntimeEnvironment.getApplication(), KableContext.applicationContext);
        assertEquals(RuntimeEnvironment.getApplication(), CoroutinesContext.applicationContext);
        // With no route stacked above the start, back leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void portalLinksSetThePendingLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationStateHolder holder = (NavigationStateHolder) activity.navigationHolder.getValue();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://other")));
        assertNull(holder.state.getValue());
        Uri web = Uri.parse("https://acmeapp.example/portal/home");
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, web));
        assertEquals(new Pair<>(true, web), holder.state.getValue());
        // A later link replaces the pending one.
        Uri scheme = Uri.parse("acmeapp://portal");
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, scheme));
        assertEquals(scheme, ((Pair) holder.state.getValue()).getSecond());
    }

    @Test
    public void missingPermissionsAreRequestedOnlyAtAFreshStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(ASKED, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).setup(new Bundle());
        assertNull(shadowOf(restored.get()).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
