package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * A device's command queue: the commands sent to [channel] run one at a time through [executor],
 * in the loop of CoroutineTask kind 0, whose job is [worker] while it runs.
 */
class CommandQueue(@JvmField val executor: CommandExecutor) {
    @JvmField
    val channel = Channel<Command>(Channel.UNLIMITED)

    @JvmField
    var worker: Job? = null

    /** Runs [command] through [executor], as a step of the loop whose continuation is [completion]. */
    fun execute(executor: CommandExecutor, command: Command, completion: Continuation<*>): Any? =
        suspending(completion) { executor.execute(command) }
}

/** Sends one command to the device. */
fun interface CommandExecutor {
    suspend fun execute(command: Command)
}
