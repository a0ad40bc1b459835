// Stands in for Sentry's replay executor (e, with its options h) and a named task (f, its name g).
package io.sentry.android.replay.util

import io.sentry.SentryOptions

class e(@JvmField val h: SentryOptions)

class f(@JvmField val g: String, private val task: Runnable) : Runnable {
    override fun run() = task.run()
}
