// Stand-in for Firebase's DelegatingScheduledFuture.Completer under its minified name: h is the future to complete.
package unnamed;

public final class zl7 {
    public final Object h;

    public zl7(Object future) {
        this.h = future;
    }
}
