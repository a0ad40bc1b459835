package unnamed;

/** The key of a SmaBle3 frame (offset 6, big-endian): which of the device's values the frame is about. */
public enum FrameCommand {
    Identity(0x0301),
    Session(0x0302),
    // The glasses' AI commands (photo, video); the next key of the family, as no frame names its own.
    AiCommand(0x0303);

    public final int code;

    FrameCommand(int code) {
        this.code = code;
    }
}
