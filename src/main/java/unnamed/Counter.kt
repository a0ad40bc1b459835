package unnamed

/** A running count that a collector keeps between frames. */
class Counter(var value: Int = 0)
