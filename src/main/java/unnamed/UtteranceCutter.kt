package unnamed

/** Ends the glasses' open utterance now, for models that let the phone cut it. */
fun interface UtteranceCutter {
    fun cut()
}
