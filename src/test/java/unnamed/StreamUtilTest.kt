/*
 * Checks two stream helpers. First, `awaitStarted` suspends until a lifecycle reaches STARTED.
 * Then `copyToStream` writes each flow chunk to the stream in order and reports a running byte
 * total that begins at the given starting count.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StreamUtilTest {
    @Test
    fun waitsForTheForegroundAndCopiesADownloadWithItsProgress(): Unit = runBlocking {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        }
        // UNDISPATCHED runs the coroutine at once up to its first suspension. That way
        // `isCompleted` being false just below shows it is really waiting on the CREATED
        // lifecycle.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { awaitStarted(owner.lifecycle) }
        assertFalse(waiting.isCompleted)
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        withTimeout(5_000) { waiting.await() }
        assertTrue(waiting.isCompleted)

        val file = File.createTempFile("download", ".bin")
        val progress = mutableListOf<Long>()
        // The count starts at 100, so progress reads 100+2 = 102 and then 102+1 = 103. The
        // returned total includes that starting 100, while the file receives only the 3 copied
        // bytes.
        val written = FileOutputStream(file, true).use { out ->
            flowOf(byteArrayOf(1, 2), byteArrayOf(3)).copyToStream(out, 100) { progress += it }
        }
        assertEquals(103L, written)
        assertEquals(listOf(102L, 103L), progress)
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
        file.delete()
    }
}
