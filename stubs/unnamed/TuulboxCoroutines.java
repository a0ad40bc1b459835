// Stand-in for tuulbox-coroutines' TuulboxCoroutines object, what its startup initializer returns.
package unnamed;

public final class TuulboxCoroutines {
    public static final TuulboxCoroutines instance = new TuulboxCoroutines();
}
