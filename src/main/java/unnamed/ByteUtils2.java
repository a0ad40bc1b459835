package unnamed;

public abstract class ByteUtils2 {
    public static final TimedValue createTimedFloat(long durationMs, float value) {
        return new TimedValue(value, new Duration2(durationMs));
    }

    // Reads a big-endian 32-bit integer, or null when fewer than 4 bytes remain.
    public static final Integer readInt32(int offset, byte[] bytes) {
        if (bytes.length < offset + 4) return null;
        // The 0xFF masks stop sign extension. For example, bytes 00 00 01 02 give 258 and FF FF FF
        // FF give -1.
        int i = ((bytes[offset] & 0xFF) << 24)
            | ((bytes[offset + 1] & 0xFF) << 16)
            | ((bytes[offset + 2] & 0xFF) << 8)
            | (bytes[offset + 3] & 0xFF);
        return i;
    }
}
