// Stand-in for Firebase's execution bundle: an executor, two task sources and a component factory.
package unnamed

import java.util.concurrent.Executor

class ExecutionBundle {
    var executor: Executor? = null
    var primarySource: TaskSource? = null
    var factory: ComponentFactory? = null
    var secondarySource: TaskSource? = null
}
