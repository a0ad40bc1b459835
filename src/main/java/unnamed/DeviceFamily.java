package unnamed;

/**
 * The protocol family of a paired device, stored by name.
 */
public enum DeviceFamily {
    SmaBle3,
    Oudmon,
    ClassicAudio
}
