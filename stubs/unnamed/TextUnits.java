// Stand-in for Compose UI's sp TextUnit, packed as Compose packs it: the type in the high bits, the float value in the low 32.
package unnamed;

public final class TextUnits {
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
