package unnamed

/**
 * Decodes one batch of Opus packets (MultiTaskSuspendLambda kind 7); any failure of the codec comes back as a
 * MalformedResponse with the decoder's message.
 */
fun OpusDecoder.decode(batch: FrameBatch): DecodeResult = MultiTaskSuspendLambda(this, batch, null, 7).invokeSuspend(Unit) as DecodeResult
