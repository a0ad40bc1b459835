// Stand-in for Ktor's engine factory holder: it opens the engine, on its dispatcher when configs are given.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class EngineHolder {
    val instance = AtomicReference<EngineInstance?>()

    fun dispatcher(): EngineDispatcher = EngineDispatcher()

    fun open(configured: Boolean): EngineInstance = EngineInstance(configured)
}

class EngineDispatcher {
    fun execute(block: Function0<Any?>): Any? = block()
}
