package unnamed;

import java.io.IOException;

/** Standard Base16 hexadecimal encoding, e.g. "0e7fbc". */
public final class q48 extends y48 {
    /**
     * Two hex characters per byte, the first character encoding the byte's high order bits, and the
     * second character encoding byte's low order bits.
     *
     * <p>This array has 512 elements: the high digits of every byte value from '\x00' to '\xff',
     * followed by their low digits.
     */
    public final char[] e = new char[512];

    /** Creates a codec that uses a particular hex digit alphabet. */
    public q48(m48 alphabet) {
        super(alphabet, null);
        char[] digits = alphabet.b;
        // Each digit is looked up by a 4-bit nibble from 0 to 15, so the alphabet must have
        // exactly 16 digits.
        if (digits.length != 16) {
            le4.q();
            throw null;
        }

        // Both hex digits of every byte value, ordered by the byte values.
        for (int b = 0; b < 256; b++) {
            // For b = 0x7f, e[0x7f] holds digits[7] and e[0x17f] holds digits[15], so a standard
            // alphabet writes "7f".
            e[b] = digits[b >>> 4];
            e[b | 0x100] = digits[b & 0xF];
        }
    }

    @Override
    public final void a(StringBuilder builder, byte[] bytes, int len) throws IOException {
        vt8.d(0, len, bytes.length);
        for (int i = 0; i < len; i++) {
            // Masking maps negative bytes to 0–255 so they index the table; for example, -1
            // becomes 255 and is written as "ff".
            int b = bytes[i] & 0xFF;
            builder.append(e[b]);
            builder.append(e[b | 0x100]);
        }
    }
}
