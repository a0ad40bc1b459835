package unnamed

/** Every chosen language has all its components. */
object PackCheckComplete : PackCheck
