/*
 * Reference object whose asKFunction returns itself. invokeTarget casts the result of resolve to
 * this class and calls invokeTarget on it. The two-argument invoke runs invokeTarget and never
 * returns normally.
 */
package unnamed;

public final class MethodReferenceAdapter extends ReferenceBase implements ColumnDefinition, CoroutineDispatcherWrapper {

    public MethodReferenceAdapter(Object owner, Class target, String name, String signature, int flags) {
        super(owner, target, name, signature, flags);
    }

    @Override
    public final CallableRef asKFunction() {
        return this;
    }

    public final void invokeTarget() {
        ((MethodReferenceAdapter) resolve()).invokeTarget();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeTarget();
        throw null;
    }
}
