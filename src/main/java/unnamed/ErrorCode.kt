package unnamed

/** Why a [DecodeResult] failed. */
enum class ErrorCode {
    Timeout,
    NotConnected,
    MalformedResponse,
    NotFound,
    UnsupportedByModel,
    Unknown,
}
