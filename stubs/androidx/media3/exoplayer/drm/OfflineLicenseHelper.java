// Stand-in for Media3's OfflineLicenseHelper: no DRM; the steps it posts acquire and release the session and wake its waiting caller.
package androidx.media3.exoplayer.drm;

import android.os.ConditionVariable;

import unnamed.PlayerListener;

public final class OfflineLicenseHelper {
    public final ConditionVariable done = new ConditionVariable();
    public PlayerListener listener;

    /** Acquires the session for the listener. */
    public static void e(PlayerListener listener, DrmSession session, OfflineLicenseHelper helper) {
        session.references++;
        helper.listener = listener;
        helper.done.open();
    }

    /** Releases the listener's hold on the session. */
    public static void a(PlayerListener listener, DrmSession session, OfflineLicenseHelper helper) {
        if (session.references > 0) session.references--;
        helper.done.open();
    }

    /** Takes the listener a license request reports to, and wakes the waiting caller. */
    public static void b(OfflineLicenseHelper helper, PlayerListener listener) {
        helper.listener = listener;
        helper.done.open();
    }

    /** Releases the session and the helper's listener. */
    public static void c(PlayerListener listener, DrmSession session, OfflineLicenseHelper helper) {
        session.references = 0;
        helper.listener = null;
        helper.done.open();
    }
}
