// Stand-in for Guava's ListenableFuture under its minified name: a future whose outcome another future takes over.
package unnamed;

public class PlaybackState extends r2 {
}
