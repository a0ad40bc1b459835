/*
 * Continuation that stores the value it is resumed with and re-enters the holder's resolve suspend
 * function, passing itself so the function can continue from the state recorded in label.
 */
package unnamed;

public final class DelegateContinuation extends Continuation2 {
    public Object result;
    public final ModelHolder thisRef;
    public String tag;
    public int label;

    public DelegateContinuation(ModelHolder modelHolder, Continuation2 continuation2) {
        super(continuation2);
        this.thisRef = modelHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.thisRef.resolve(null, this);
    }
}
