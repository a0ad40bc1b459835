// Stand-in for Kotlin's FunctionReferenceImpl under the minified name and argument order that the member-reference groups build it with.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class AbstractLambda extends FunctionReferenceImpl implements Callback {
    public AbstractLambda(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The referenced member's body. */
    public abstract Object call();

    @Override
    public void invoke() {
        call();
    }
}
