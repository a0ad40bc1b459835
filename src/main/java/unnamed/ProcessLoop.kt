package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend steps on a value, by kind: 19 checks what the translator's chosen languages (a
 * [TranslationRequest]) still miss, for its [TranslatorViewModel].
 */
class ProcessLoop(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        suspend { checkLanguages(value as TranslationRequest) }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun checkLanguages(request: TranslationRequest): PackCheck =
        (owner as TranslatorViewModel).mainRepo.mirror.fetch(request.from, request.targets)
}
