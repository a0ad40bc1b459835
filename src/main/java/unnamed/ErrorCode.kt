/*
 * Names each reason a decode or device operation can fail.
 */
package unnamed

/** Why a [DecodeResult] failed. */
enum class ErrorCode {
    Timeout,
    NotConnected,
    MalformedResponse,
    NotFound,
    UnsupportedByModel,
    Unknown,
    RAPID_RESPONSE_COULD_NOT_BE_WRITTEN,
}
