package unnamed

import timber.log.Timber

/** Writes the API client's log lines. */
class LogWriter {
    fun write(line: String) {
        Timber.tag("Api").d(line)
    }
}
