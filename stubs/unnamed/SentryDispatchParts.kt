// The unnamed pieces that SentryDispatchRunnable's kinds 0 and 7 name, whose library no file shows: a callback target
// and the payload handed to it (Media3's Util.b), and a binding that attaches to its source once, unless released.
package unnamed

fun interface CallbackTarget {
    fun accept(payload: CallbackPayload)
}

class CallbackPayload(@JvmField val value: Any?)

class LifecycleBinding {
    @JvmField var released = false
    @JvmField var source: LifecycleSource? = null
}

fun interface LifecycleSource {
    fun bind(binding: LifecycleBinding)
}
