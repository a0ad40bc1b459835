// Stand-in for the Tuulbox coroutines library object that its initializer hands back.
package unnamed;

public final class TuulboxCoroutines {
    public static final TuulboxCoroutines instance = new TuulboxCoroutines();

    private TuulboxCoroutines() {
    }
}
