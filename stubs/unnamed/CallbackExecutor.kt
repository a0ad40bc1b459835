// Stand-in for the executor androidx.credentials runs provider callbacks on: it runs them at once.
package unnamed

import java.util.concurrent.Executor

class CallbackExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
