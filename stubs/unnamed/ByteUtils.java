// Stand-in for Kotlin's ArraysKt byte-array helpers (copyInto with defaults, copyOfRange) under their minified names.
package unnamed;

import java.util.Arrays;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** copyInto with Kotlin's default mask: bit 4 defaults the start to 0, bit 8 the end to the source length. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    public static byte[] copy(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return copyInto(source, destination, destinationOffset, startIndex, endIndex, mask);
    }

    public static byte[] copyOfRange(byte[] source, int fromIndex, int toIndex) {
        if (toIndex > source.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + source.length + ").");
        }
        return Arrays.copyOfRange(source, fromIndex, toIndex);
    }

    public static Byte u(int index, byte[] bytes) {
        return index >= 0 && index < bytes.length ? bytes[index] : null;
    }

    public static byte[] m(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }

    public static Byte readByte(int index, byte[] bytes) {
        return u(index, bytes);
    }
}
