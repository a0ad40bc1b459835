/*
 * Places children along one axis by writing each child's start offset into outPositions. Variant 0
 * packs them against the end of totalSize, and any other variant packs them from 0; toString names
 * these Bottom and Top. Children keep their input order with no gaps, and density is not read.
 */
package unnamed;

public final class eq implements iq {
    public final int g;

    public eq(int variant) {
        this.g = variant;
    }

    @Override
    public final void m(jn1 density, int totalSize, int[] sizes, int[] outPositions) {
        int variant = this.g;
        int index = 0;
        switch (variant) {
            case 0:
                {
                    // packs the children against the end of the available space
                    int total = 0;
                    for (int size : sizes) {
                        total += size;
                    }
                    int length = sizes.length;
                    // The block starts at totalSize minus the sum of sizes. With totalSize 100 and
                    // sizes {20, 30} it starts at 50, giving offsets 50 and 80; it goes negative
                    // when the sizes exceed totalSize.
                    int position = totalSize - total;
                    int outIndex = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                    return;
                }
            default:
                {
                    // packs the children against the start of the available space
                    int length = sizes.length;
                    int outIndex = 0;
                    // With sizes {20, 30} the offsets are 0 and 20 whatever totalSize is;
                    // outPositions must hold at least sizes.length slots.
                    int position = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.g) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
