package unnamed

/** Commands of the Xsx glasses protocol, by the code that goes in byte 1 of each frame. */
enum class Command(@JvmField val code: Int) {
    SyncMtu(1),
    QueryInfo(2),
    Control(3),
    SetParams(4),
    GetParams(5),
    // A file or audio transfer's steps and their ACKs.
    Transfer(7),
}
