package unnamed

/**
 * Status byte (offset 8) of a SmaBle3 record frame. Start opens a block, GoOn adds to it, End
 * closes it, and the two cut codes discard it. A code with no entry makes the record unreadable.
 */
enum class RecordPacketStatus(val code: Int) {
    Start(0),
    GoOn(1),
    End(2),
    Pause(3),
    Resume(4),
    Busy(5),
    LowBattery(6),
    Error(7),
    Cancel(8),
    Timeout(9);

    companion object {
        @JvmField
        val byCode: Map<Int, RecordPacketStatus> = entries.associateBy { it.code }
    }
}
