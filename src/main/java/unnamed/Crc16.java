package unnamed;

/**
 * CRC-16 with polynomial 0x1021: CCITT-FALSE (start 0xFFFF) closes each Xsx frame; SmaBle3 frames
 * start it at 0 over their key, action and payload.
 */
public abstract class Crc16 {
    public static int checksum(int length, byte[] bytes) {
        return compute(0, length, 0xFFFF, bytes);
    }

    /** The CRC of bytes[offset, offset + length) from the given start value. */
    public static int compute(int offset, int length, int initial, byte[] bytes) {
        int crc = initial;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    public static int update(int offset, int length, int initial, byte[] bytes) {
        return compute(offset, length, initial, bytes);
    }
}
