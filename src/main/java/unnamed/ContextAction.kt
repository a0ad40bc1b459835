package unnamed

import kotlin.coroutines.Continuation

/** A repository that a view model refreshes once its start has run (DispatchTask kind 12). */
fun interface Repository {
    fun refresh()
}

/** The callback of DispatchTask kind 12's task: it refreshes the repository. */
class ContextAction(private val repository: Repository, completion: Continuation<*>?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        repository.refresh()
        return Unit
    }
}
