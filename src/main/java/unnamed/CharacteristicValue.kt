package unnamed

/** A value read from a GATT characteristic: which one ([label]) and its bytes. */
class CharacteristicValue(val label: String, val payload: ByteArray) {
    fun describe(): String = label

    companion object {
        const val STORAGE = "Almacenamiento"
        const val BATTERY = "Bateria"
    }
}
