package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Suspend bodies over [receiver], by kind: 26 sends each key changed in the preferences until the flow closes. */
class SuspendTaskLambda2(private val receiver: Any?, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { watchPreferences(scope as ProducerScope<Any?>) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun watchPreferences(scope: ProducerScope<Any?>) {
        val prefs = receiver as SharedPreferences
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> scope.trySend(key) }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        scope.awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
