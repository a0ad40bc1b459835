package unnamed

/** What the server says about a recording before its upload. */
sealed interface ProbeResult

/** The server has the recording already. */
object ServerHasFileResult : ProbeResult

/** The server doesn't have it: upload it. */
object RetryProbeResult : ProbeResult

/** The server couldn't be asked. */
class ServerErrorResult(val message: String) : ProbeResult
