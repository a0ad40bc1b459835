// Stand-in for Kotlin's Lambda under its minified name: the base of Java lambda classes, with their arity.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }

    /** A function reference's form; the reference's owner, name and signature are not kept. */
    public LambdaBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
