package unnamed;

/** Builds the SmaBle3 frames the phone writes: AB marker, control byte, length, CRC, key, action, payload (CompatHelper.buildFrame's body, while CompatHelper stays out of the build). */
public final class SmaBleFrameBuilder {
    private SmaBleFrameBuilder() {
    }

    public static byte[] buildFrame(FrameCommand command, FrameFlag action, byte[] payload, boolean flagged) {
        int code = command.code;
        // The length field counts the payload plus the two command bytes and the action byte, so a
        // 4-byte payload stores 7. It must stay below 65536 to fit in two bytes.
        int frameLength = payload.length + 3;
        int length = payload.length;
        byte[] frame = new byte[length + 9];
        // As a signed byte, -85 is the 0xAB start marker given in the layout.
        frame[0] = -85;
        // The low bit is always set, and bit 4 (0x10) is added only for flagged frames. A flagged
        // frame carries 0x11 and an unflagged one 0x01.
        frame[1] = (byte) ((flagged ? 16 : 0) | 1);
        // The length is written big-endian: 7 becomes 0x00 in byte 2 and 0x07 in byte 3.
        frame[2] = (byte) (frameLength >>> 8);
        frame[3] = (byte) frameLength;
        frame[6] = (byte) (code >>> 8);
        frame[7] = (byte) code;
        frame[8] = (byte) action.value;
        ByteUtils.copy(payload, frame, 9, 0, 0, 12);
        // The checksum is computed only after the command, action and payload are in place. It is
        // then written big-endian into bytes 4 and 5, which stay zero until this point.
        int checksum = Crc16.compute(6, length + 3, 0, frame);
        frame[4] = (byte) (checksum >>> 8);
        frame[5] = (byte) checksum;
        return frame;
    }
}
