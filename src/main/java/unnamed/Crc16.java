package unnamed;

/** CRC-16/CCITT-FALSE (polynomial 0x1021, start 0xFFFF) that closes each Xsx frame. */
public abstract class Crc16 {
    public static int checksum(int length, byte[] bytes) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
