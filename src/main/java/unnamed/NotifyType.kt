package unnamed

/** The Oudmon glasses' notices (command 115), by the code in byte 0. */
enum class NotifyType(val code: Int) {
    AiVoice(0x01),
    AiSessionPrep(0x02),
    Translate(0x03),
    Record(0x04),
    Battery(0x05),
    Working(0x06),
    Unbind(0x07),
    Firmware(0x08);

    companion object {
        @JvmField
        val byCode: Map<Int, NotifyType> = entries.associateBy { it.code }
    }
}

/** StyleTransform.onNotify's branch for each NotifyType, by ordinal. */
object NotifyTypeBranches {
    @JvmField
    val table = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
}

/** A notice: its type (null for a code NotifyType lacks), that code and the whole payload. */
class NotifyFrame(val type: NotifyType?, val code: Int, val bytes: ByteArray)

/** What the glasses are busy with. */
enum class WorkMode(val code: Int) { Idle(0), Photo(1), Video(2), Audio(3), Translate(4), Ai(5) }

object WorkModes {
    fun fromCode(code: Int): WorkMode? = WorkMode.entries.firstOrNull { it.code == code }
}

/** Labels of the debug log. */
object Labels {
    fun prefix(prefix: String, name: String?): String = prefix + name

    /** The microphone session's mode: 1 assistant, 2 translation, 3 recording, 5 assistant in real time. */
    fun modeName(mode: Int): String = when (mode) {
        1 -> "AI"
        2 -> "TRADUCCION"
        3 -> "GRABACION"
        5 -> "AI_TIEMPO_REAL"
        else -> "MODO_$mode"
    }
}
