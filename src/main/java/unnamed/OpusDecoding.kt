package unnamed

/**
 * Decodes one batch of Opus packets; any failure of the codec comes back as a MalformedResponse
 * with the decoder's message.
 */
fun OpusDecoder.decode(batch: FrameBatch): DecodeResult =
    try {
        Success(OpusDecoder.decode(batch))
    } catch (e: Throwable) {
        ErrorResult(ErrorCode.MalformedResponse, "El decoder Opus fallo: ${e.message}")
    }
