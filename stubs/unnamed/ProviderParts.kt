// Stand-in for javax.inject's Provider and Gson's TypeAdapterFactory under their minified names, and the parts of the
// scheduler that a Dagger factory of Firebase's datatransport builds from its providers.
package unnamed

/** Gives an instance on each call. */
fun interface InstanceProvider {
    fun get(): Any?
}

/** Makes type adapters for the types it supports. */
interface AdapterFactory

/** A part of the scheduler, chosen by [kind]. */
class ComponentKeys(@JvmField val kind: Int)

class IndexedSpec(@JvmField val kind: Int)

/** The scheduler: its executor, backends, work scheduler, event store and guard, as its factory gets them. */
class EventScheduler(
    @JvmField val executor: Any?,
    @JvmField val backends: Any?,
    @JvmField val workScheduler: Any?,
    @JvmField val eventStore: Any?,
    @JvmField val guard: Any?,
)
