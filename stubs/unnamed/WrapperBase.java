// Stand-in for a library wrapper base under its minified name: holds the wrapped value; a copy shares it.
package unnamed;

public abstract class WrapperBase implements Cloneable {
    public final WrappedValue delegate;

    public WrapperBase(WrappedValue delegate) {
        this.delegate = delegate;
    }

    /** A shallow copy of this wrapper, of its own class, over the same value. */
    public final WrapperBase copy() {
        try {
            return (WrapperBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
