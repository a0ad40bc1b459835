package unnamed

/** Why an Lx device refuses a download, by the status byte of its reply. */
enum class TransferFailureReason(val code: Int, private val text: String) {
    NotFound(1, "no existe el fichero"),
    Busy(2, "ocupado"),
    Other(-1, "error desconocido");

    fun describe(): String = text

    companion object {
        fun of(code: Int): TransferFailureReason = entries.firstOrNull { it.code == code } ?: Other
    }
}
