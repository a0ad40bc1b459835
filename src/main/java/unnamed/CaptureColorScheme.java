/*
 * Holds sixteen immutable colour values, each a Compose packed colour long, set once by the only
 * constructor; the class has no methods.
 */
package unnamed;

/** The capture viewer's sixteen colours, as Compose's packed colour longs. */
public final class CaptureColorScheme {
    /**
     * The capture surface's background and the colour drawn on top of it.
     */
    public final long captureBackground;
    public final long onCaptureBackground;
    public final long captureOverlay;
    public final long overlayToken;
    public final long onCaptureOverlay;
    /**
     * Four colours for the playback controls, running from frame to container.
     */
    public final long controlsFrame;
    public final long onControlsFrame;
    public final long controlsToken;
    public final long controlsContainer;
    public final long disabledContainer;
    /**
     * The caller sets this like every other field; the constructor does not fix it to any value.
     */
    public final long transparent;
    public final long disabledContent;
    public final long disabledIcon;
    public final long disabledControlsContainer;
    public final long disabledFrame;
    public final long disabledControlsContent;

    /**
     * All sixteen parameters are longs, so two swapped arguments still compile and silently swap
     * colours; keep each call's argument order matching the field order.
     */
    public CaptureColorScheme(long captureBackground, long onCaptureBackground, long captureOverlay, long overlayToken, long onCaptureOverlay, long controlsFrame, long onControlsFrame, long controlsToken, long controlsContainer, long disabledContainer, long transparent, long disabledContent, long disabledIcon, long disabledControlsContainer, long disabledFrame, long disabledControlsContent) {
        this.captureBackground = captureBackground;
        this.onCaptureBackground = onCaptureBackground;
        this.captureOverlay = captureOverlay;
        this.overlayToken = overlayToken;
        this.onCaptureOverlay = onCaptureOverlay;
        this.controlsFrame = controlsFrame;
        this.onControlsFrame = onControlsFrame;
        this.controlsToken = controlsToken;
        this.controlsContainer = controlsContainer;
        this.disabledContainer = disabledContainer;
        this.transparent = transparent;
        this.disabledContent = disabledContent;
        this.disabledIcon = disabledIcon;
        this.disabledControlsContainer = disabledControlsContainer;
        this.disabledFrame = disabledFrame;
        this.disabledControlsContent = disabledControlsContent;
    }
}
