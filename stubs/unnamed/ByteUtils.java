// Stand-in for Kotlin's minified byte-array helpers (ArraysKt.getOrNull, copyOfRange).
package unnamed;

import java.util.Arrays;

public abstract class ByteUtils {
    public static Byte u(int index, byte[] bytes) {
        return index >= 0 && index < bytes.length ? bytes[index] : null;
    }

    public static byte[] m(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
