/*
 * Converts between byte arrays and lowercase hexadecimal strings, two characters per byte with the
 * high nibble first.
 */
package unnamed;

public abstract class HexUtil {
    public static byte[] decodeHex(String str) {
        // An odd length cannot be split into byte pairs, so Errors.fail is called, and null is
        // returned if that call returns.
        if (str.length() % 2 != 0) {
            Errors.fail("Expected a string of even length");
            return null;
        }
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            int high = Character.digit(str.charAt(i2), 16);
            int low = Character.digit(str.charAt(i2 + 1), 16);
            // Character.digit returns -1 for a non-hex character and accepts either case; for
            // example, "Af" gives 10*16+15 = 175, which is stored as byte -81.
            if (high == -1 || low == -1) {
                Errors.fail("input is not hexadecimal");
                return null;
            }
            bArr[i] = (byte) ((high * 16) + low);
        }
        return bArr;
    }

    /** encodeHex under the name the Wi-Fi Direct handoff calls it by. */
    public static String encode(byte[] bytes) {
        return encodeHex(bytes);
    }

    public static String encodeHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 maps negative bytes into 0..255; for example, -1 becomes 255 and is
            // written as "ff".
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }
}
