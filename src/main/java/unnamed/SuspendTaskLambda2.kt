package unnamed

/** [RunBlock] under the name that its Java callers build it by. */
class SuspendTaskLambda2 : RunBlock {
    constructor(captured: Any?, completion: CoroutineContinuation?, variant: Int) : super(captured, completion, variant)

    constructor(state: Any?, captured: Any?, completion: CoroutineContinuation?, variant: Int) :
        super(state, captured, completion, variant)
}

/** The pairing's view model (the devices list's), as RunBlock's bodies name it. */
typealias DevicesViewModel = SuspendSink

typealias DeviceRecord = PairedDeviceEntity
