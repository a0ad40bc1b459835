package unnamed

/** A port of a device session, by kind; kind 20 is the Xsx session's, 23 the SmaBle3 controller's. */
class InsetsResult(@JvmField val kind: Int, @JvmField val session: Any)
