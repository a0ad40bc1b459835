/*
 * Wraps a plain Java Class as a KClassLike, returning it unchanged from getJavaClass and labelling
 * its text as lacking Kotlin reflection.
 */
package unnamed;

public final class ClassReferenceFallback implements KClassLike {
    public final Class<?> javaClass;

    public ClassReferenceFallback(Class<?> delegate) {
        this.javaClass = delegate;
    }

    @Override // unnamed.KClassLike
    public final Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other instanceof ClassReferenceFallback) {
            Class<?> otherClass = ((ClassReferenceFallback) other).javaClass;
            // Equality is decided by CharUtils.equal on the two wrapped classes; an object of any
            // other type is never equal.
            if (CharUtils.equal(this.javaClass, otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws if the wrapped class is null, since hashCode is called on it directly.
        return this.javaClass.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
