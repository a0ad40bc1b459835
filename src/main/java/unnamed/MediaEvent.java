package unnamed;

/**
 * Something a device reports to the app: microphone open and closed, audio, captures, battery,
 * storage, errors and raw frames the app does not read.
 */
public interface MediaEvent {
}
