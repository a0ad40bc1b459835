package unnamed

/** The outcome of a device command that an assistant reply asked for. */
enum class ResponseFrame {
    Done,
    Failed,
    NoDevice,
    Unsupported,
    Importing,
    Imported,
    NotImported,
}
