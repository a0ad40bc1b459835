package unnamed

/** A snapshot of the items a channel owner hands on. */
class ItemStore(@JvmField val items: List<Any?>)
