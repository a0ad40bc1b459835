package unnamed

/** A piece of work the app runs once, off the main thread, after it starts. */
fun interface StartupTask {
    fun run()
}
