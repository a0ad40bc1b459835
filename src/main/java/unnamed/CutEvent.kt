package unnamed

/** The device discarded the utterance it was recording. */
object CutEvent : MediaEvent
