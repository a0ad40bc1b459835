package unnamed

/** A host and port on the glasses' network. */
data class HostAddress(val host: String, val port: Int) {
    override fun toString(): String = "$host:$port"
}
