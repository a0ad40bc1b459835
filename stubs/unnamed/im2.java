// The source that WifiStreamSession's config read keeps across a suspension (SuspendContinuation7), under its minified name;
// no class in the build is known to be it.
package unnamed;

public interface im2 {
}
