// Stand-in for kotlinx.coroutines' combine internals that ResultEmitter names: the channel its collectors send into,
// the indexed value they send, and the yield after each send.
package unnamed

/** The channel that combine's collectors send their indexed values into. */
typealias SignalChannel = kotlinx.coroutines.channels.SendChannel<Any?>

/** combine's indexed value. */
typealias IndexedEmission = IndexedValue<Any?>

/** yield(): lets the other collectors run before this one goes on. */
suspend fun Delays.awaitNext() = kotlinx.coroutines.yield()
