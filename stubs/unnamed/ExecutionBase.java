// Stand-in for Crashlytics' abstract AutoValue CrashlyticsReport.Session.Event.Application.Execution.
package unnamed;

public abstract class ExecutionBase {
}
