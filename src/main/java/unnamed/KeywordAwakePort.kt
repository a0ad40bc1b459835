package unnamed

/** The SmaBle3 glasses' wake word: switched with SG_KEYWORD_AWAKE; the glasses never say its state. */
class KeywordAwakePort() : WakeWordPort {
    lateinit var controller: BlePowerController

    constructor(controller: BlePowerController) : this() {
        this.controller = controller
    }

    override suspend fun setWakeWordEnabled(enabled: Boolean): SdkResult<Unit> =
        controller.sendKeywordAwake(enabled)!!

    override suspend fun readWakeWordStateCached(): SdkResult<WakeWordState> =
        ErrorResult(ErrorCode.UnsupportedByModel, "La gafa no dice el estado de su palabra de activacion")
}
