package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend steps on a value, by kind: 19 checks what the translator's chosen languages (a
 * [TranslationRequest]) still miss, for its [TranslatorViewModel]; 8, 26 and 27 are the loops of a
 * [TypedAttrHolder] over a device's link: 8 emits the SmaBle3 link's frames, 26 feeds the Xsx
 * session's replies into the holder's channel and 27 emits what that channel holds.
 */
class ProcessLoop(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        suspend { step(value) }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private suspend fun step(value: Any?): Any? = when (kind) {
        8 -> (value as FlowCollector<Any?>).emitAll(((owner as TypedAttrHolder).source as DeviceLink).incoming)
        26 -> {
            val holder = owner as TypedAttrHolder
            val channel = holder.attributes as Channel<Any?>
            (holder.source as DeviceSession).notifications.collect { channel.send(it) }
        }
        27 -> (value as FlowCollector<Any?>).emitAll((owner as TypedAttrHolder).attributes as Channel<Any?>)
        else -> checkLanguages(value as TranslationRequest)
    }

    suspend fun checkLanguages(request: TranslationRequest): PackCheck =
        (owner as TranslatorViewModel).mainRepo.mirror.fetch(request.from, request.targets)
}
