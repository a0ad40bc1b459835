package unnamed

/** An upload's first step, before its session exists. */
object UploadStarting : UploadFlowState
