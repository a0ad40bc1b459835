/*
 * Runnable that calls one of three static OfflineLicenseHelper methods with the listener, DRM
 * session and helper. kind chooses the method: 0, 1, or any other value. The three-argument
 * constructor fixes kind at 1 and takes its arguments in a different order.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

public final class LicenseReleaseTask implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final DrmSession keySetId;
    public final PlayerListener session;

    public LicenseReleaseTask(OfflineLicenseHelper offlineLicenseHelper, PlayerListener playerListener, DrmSession drmSession, int kind) {
        this.kind = kind;
        this.helper = offlineLicenseHelper;
        this.session = playerListener;
        this.keySetId = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OfflineLicenseHelper.e(this.session, this.keySetId, this.helper);
                break;
            case 1:
                OfflineLicenseHelper.a(this.session, this.keySetId, this.helper);
                break;
            // Any kind other than 0 or 1 reaches this call.
            default:
                OfflineLicenseHelper.c(this.session, this.keySetId, this.helper);
                break;
        }
    }

    /**
     * Sets the same fields as the main constructor but with kind fixed at 1, so run takes the
     * second branch.
     */
    public LicenseReleaseTask(PlayerListener playerListener, DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper) {
        this.kind = 1;
        this.helper = offlineLicenseHelper;
        this.keySetId = drmSession;
        this.session = playerListener;
    }
}
