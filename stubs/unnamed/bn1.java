// Stand-in for Firebase's DelegatingScheduledFuture under its minified name: the future a scheduled task completes.
package unnamed;

public final class bn1 extends r2 {
}
