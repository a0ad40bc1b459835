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

    /** The big-endian unsigned 32-bit value at offset (a media header's size). */
    public static long readUInt32(int offset, byte[] bytes) {
        return ((bytes[offset] & 0xffL) << 24) | ((bytes[offset + 1] & 0xffL) << 16) | ((bytes[offset + 2] & 0xffL) << 8) | (bytes[offset + 3] & 0xffL);
    }

    /** Kotlin's ByteArray plus. */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    /** The first byte of record tag in an Xsx reply (XsxInfoParser), or null without it. */
    public static Byte findTag(int tag, byte[] payload) {
        byte[] value = XsxInfoParser.INSTANCE.parse(payload).entries.get(tag);
        return value == null || value.length == 0 ? null : value[0];
    }

    /** The big-endian unsigned number in bytes. */
    public static long readNumber(byte[] bytes) {
        long number = 0;
        for (byte b : bytes) {
            number = (number << 8) | (b & 0xffL);
        }
        return number;
    }
}
