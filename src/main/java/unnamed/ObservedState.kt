package unnamed

import kotlinx.coroutines.Job

/** A connected device's link as its manager watches it: the link, the watches on it, and whether its microphone is open. */
class ObservedState(val link: Any?) {
    @Volatile
    var micOpen = false

    val jobs: MutableList<Job> = java.util.concurrent.CopyOnWriteArrayList()
}
