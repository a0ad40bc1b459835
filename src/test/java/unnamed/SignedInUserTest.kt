package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignedInUserTest {
    @Test
    fun theStoredUserComesFirstThenEachChangeOfItAlone() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth_prefs", 0)
        prefs.edit().putString("PREF_KEY_USER", "{\"name\":\"Ana\"}").commit()
        // The preference flow as SuspendTaskLambda kind 4 builds it.
        val users = FlowFactory.create(SuspendTaskLambda2(prefs, null, 26))
        val seen = ArrayList<Any?>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { users.collect { seen.add(it) } }
        withTimeout(5_000) { while (seen.isEmpty()) yield() }
        prefs.edit().putString("PREF_KEY_TOKEN", "token").commit()
        prefs.edit().putString("PREF_KEY_USER", "{\"name\":\"Ben\"}").commit()
        withTimeout(5_000) { while (seen.size < 2) yield() }
        collector.cancel()
        assertEquals(listOf("{\"name\":\"Ana\"}", "{\"name\":\"Ben\"}"), seen)
    }
}
