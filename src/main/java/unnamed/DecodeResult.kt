package unnamed

/**
 * The app's result of a device, decoder or ML Kit call: a [Success] with its value, or an
 * [ErrorResult] with an [ErrorCode] and a message.
 */
sealed interface DecodeResult {
    // The two outcomes under the names the language identification gives them.
    typealias Success = unnamed.Success
    typealias ErrorResult = unnamed.ErrorResult
}
