// Stand-in for Compose's TextUnit sp helper under its minified name: the size packed as in TextUnit (sp type bit, float bits).
package unnamed;

public final class fp8 {
    public static long f(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
