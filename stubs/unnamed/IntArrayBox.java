// Stand-in for the boxed int array that kotlinx.serialization's IntArrayBuilder hands back.
package unnamed;

public final class IntArrayBox {
    public final int[] values;

    public IntArrayBox(int[] values) {
        this.values = values;
    }
}
