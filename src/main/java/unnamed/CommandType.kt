package unnamed

/** Commands of the Oudmon glasses protocol, by the code that goes in byte 1 of each frame. */
enum class CommandType(@JvmField val value: Int) {
    DeviceInfo(0x01),
    DeviceSupport(0x02),
    SyncTime(0x03),
    GlassesControl(0x04),
    DeviceAiVoice(0x05),
    // The battery: the glasses answer with the level and whether they charge (StyleTransform reads 66).
    Battery(0x42),
    UNKNOWN(0xFF);

    companion object {
        fun of(value: Int): CommandType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/** The type of the frame that answers a request of [type]: the glasses answer under the same command. */
fun emparejarTipoRespuesta(type: CommandType): CommandType = type
