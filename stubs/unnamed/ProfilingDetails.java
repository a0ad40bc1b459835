// Stand-in for Crashlytics' abstract AutoValue report profiling info.
package unnamed;

public abstract class ProfilingDetails {
}
