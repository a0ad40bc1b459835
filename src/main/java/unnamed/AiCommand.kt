package unnamed

/** AI commands of the SmaBle3 glasses, by the code that opens their frame. */
enum class AiCommand(val code: Int) {
    TakePhoto(1),
    StartRecordVideo(2),
    StopRecordVideo(3),
}
