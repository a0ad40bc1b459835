// Stand-in for Crashlytics' abstract AutoValue report Signal.
package unnamed;

public abstract class SignalDetails {
}
