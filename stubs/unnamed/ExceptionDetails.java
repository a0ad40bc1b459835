// Stand-in for Crashlytics' abstract AutoValue report Exception.
package unnamed;

public abstract class ExceptionDetails {
}
