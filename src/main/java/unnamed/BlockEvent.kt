package unnamed

/** The device closed its microphone and the whole utterance is here. */
data class BlockEvent(val utterance: Utterance) : MediaEvent
