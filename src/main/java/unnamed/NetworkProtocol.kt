package unnamed

/** How the phone reaches the glasses' Wi-Fi, by the code the handoff asks for. */
enum class NetworkProtocol(val code: Int) {
    /** The glasses' own access point, joined as a client. */
    WIFI_NETWORK(1),
    /** A Wi-Fi Direct group. */
    P2P(2),
    /** Both on the same access point. */
    STA(3);

    companion object {
        fun of(code: Int): NetworkProtocol = entries.firstOrNull { it.code == code } ?: STA
    }
}
