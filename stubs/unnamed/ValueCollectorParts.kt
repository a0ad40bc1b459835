// Stand-in for the Compose produceState pieces that ValueCollector names: its value provider and the snapshot it hands its listener.
package unnamed

/** What produces the holder's values. */
interface ValueTransform

/** The holder's last value, and whether its context had to dispatch to hand it on. */
class ValueSnapshot(@JvmField val value: Any?, @JvmField val dispatched: Boolean)
