package unnamed;

/**
 * Moves between the app's screens on the root's NavController, which the root hands in when it
 * creates it. A screen that is not in the build yet is not opened. The screens take it from Koin
 * under three names: this one, ScreenHost and ConversationUiState, the one class Koin makes.
 */
public abstract class AppNavigator implements ScreenHost {
    public NavController controller;
    /** The recording that the recording screen shows. */
    public String selectedRecording;

    public void navigate(String route) {
        if (controller != null && controller.graph.containsKey(route)) {
            controller.navigate(route);
        }
    }

    /** The capture that the capture detail screen shows (its id). */
    public String selectedCapture;

    /** The capture that the capture viewer shows full size. */
    public CaptureViewerDestination captureViewer;

    /** The device that the device detail screen shows (its address). */
    public String selectedDevice;

    /** Back to the previous screen. */
    public void back() {
        if (controller != null) {
            controller.popBackStack();
        }
    }
}
