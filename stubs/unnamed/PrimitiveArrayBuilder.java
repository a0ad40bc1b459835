// Stand-in for kotlinx.serialization's primitive array builder, which grows an array while elements are decoded.
package unnamed;

public abstract class PrimitiveArrayBuilder {
    public abstract Object toImmutable();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}
