// Stand-in for Kotlin's callable reference base (kotlin.jvm.internal.CallableReference) under the minified name and argument order that MethodReferenceAdapter builds it with.
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

public abstract class ReferenceBase extends CallableReference implements CallableRef {
    public ReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    public abstract CallableRef asKFunction();

    /** The reflected function that the reference names; without Kotlin reflection there is none, as in Kotlin. */
    public final Object resolve() {
        return getReflected();
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
