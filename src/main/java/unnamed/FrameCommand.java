package unnamed;

/** The key of a SmaBle3 frame (offset 6, big-endian): which of the device's values the frame is about. */
public enum FrameCommand {
    Identity(0x0301),
    Session(0x0302),
    // The glasses' AI commands (photo, video); the next key of the family, as no frame names its own.
    AiCommand(0x0303),
    // POWER: the battery report that FrameDecoder reads (key 515).
    Power(0x0203),
    // SG_KEYWORD_AWAKE, AUDIO_TEXT, IPC_STATE and the Wi-Fi AP report: further keys of the family, as no frame
    // names their own either.
    KeywordAwake(0x0305),
    AudioText(0x0306),
    IpcState(0x0307),
    WifiAp(0x0308);

    public final int code;

    FrameCommand(int code) {
        this.code = code;
    }
}
