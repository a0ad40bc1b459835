package unnamed

/** The security of the access point the glasses raise, by the code the Wi-Fi handoff carries. */
enum class SecurityMode(val code: Int) {
    Open(0),
    Wpa2Psk(1),
    Wpa3SaeTransition(2),
    Wpa3Sae(3);

    companion object {
        fun of(code: Int): SecurityMode? = entries.firstOrNull { it.code == code }
    }
}
