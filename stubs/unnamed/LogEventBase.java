// Stand-in for Firebase datatransport's abstract AutoValue LogEvent.
package unnamed;

public abstract class LogEventBase {
}
