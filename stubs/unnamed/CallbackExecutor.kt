// Stand-in for the executor androidx.credentials runs provider callbacks on: it runs them at once.
package unnamed

import java.util.concurrent.Executor

class CallbackExecutor() : Executor {
    /** Play services' direct executor (kind 1) is the same: it runs callbacks at once. */
    constructor(kind: Int) : this()

    override fun execute(command: Runnable) = command.run()
}
