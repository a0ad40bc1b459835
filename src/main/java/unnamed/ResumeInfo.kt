package unnamed

/** Where an interrupted tus upload stands: its upload URL and the bytes already sent. */
class ResumeInfo(val url: String, val offset: Long)
