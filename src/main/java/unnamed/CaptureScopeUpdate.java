package unnamed;

/** RecomposeLambda under the name that some of its callers build it by. */
public final class CaptureScopeUpdate extends RecomposeLambda {
    public CaptureScopeUpdate(Object first, Object second, Object third, int changed, int kind) {
        super(first, second, third, changed, kind);
    }
}
