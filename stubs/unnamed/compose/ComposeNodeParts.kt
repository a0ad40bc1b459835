// Stand-ins for Compose pieces that DispatchTask names under the names that other classes of the build already hold:
// a counter's owner token (kind 0), a coordinator's pending bring-into-view requests (kind 6), the outline's changed
// flag (kind 13) and a snap layout's item provider and result (kind 14).
package unnamed.compose

/** The token whose id the counter's bits 27 to 30 hold while it owns the counter. */
class Token(@JvmField val id: Int)

/** A coordinator's pending bring-into-view requests, newest last. */
class Limits(@JvmField val vector: unnamed.ItemVector = unnamed.ItemVector())

/** Kotlin's Ref.BooleanRef: whether a layer's outline bounds changed. */
class Flag(@JvmField var value: Boolean = false)

/** The items of a group, and what goes with the result beside them. */
interface Provider {
    fun itemsFor(group: Int?): List<Any?>

    fun extra(): Any?
}

/** The visible items and the following ones, with the provider's extra. */
class Result(@JvmField val items: List<Any?>, @JvmField val extra: Any?)
