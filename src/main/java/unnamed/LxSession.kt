package unnamed

/** An Lx device's session, as the file transfers use it: [device] and [link] are the same link. */
class LxSession(val device: Device) {
    val link: Any get() = device
}
