package unnamed

/**
 * Mode byte (offset 9) of a SmaBle3 record frame: what the microphone was opened for. The label is
 * the operation code the device uses for it, and is what a start event reports.
 */
enum class RecordMode(val label: Int) {
    Voice(0x0B),
    RecordAudio(0x0A),
    Unknown(-1);

    companion object {
        @JvmField
        val byCode: Map<Int, RecordMode> = entries.filter { it != Unknown }.associateBy { it.label }
    }
}
