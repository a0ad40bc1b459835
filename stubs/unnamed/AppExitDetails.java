// Stand-in for Crashlytics' abstract AutoValue ApplicationExitInfo.
package unnamed;

public abstract class AppExitDetails {
}
