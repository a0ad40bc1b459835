// Stand-in for a library value with a name that a predicate checks.
package unnamed;

public final class CachedWakeWordState {
    public final Object name;

    public CachedWakeWordState(Object name) {
        this.name = name;
    }
}
