package unnamed

/** A SmaBle3 frame as its parser names it. */
typealias BinaryFrame = SmaBleFrame
