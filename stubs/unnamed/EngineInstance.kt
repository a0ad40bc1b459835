// Stand-in for Ktor's HttpClientEngine, as the engine holder opens it.
package unnamed

class EngineInstance(val configured: Boolean)
