package unnamed

/** The glasses' camera, driven by AI commands. */
interface CameraControl {
    suspend fun takePhoto(): SdkResult<Unit>

    suspend fun startRecordVideo(): SdkResult<Unit>

    suspend fun stopRecordVideo(): SdkResult<Unit>

    /** The glasses service's name for [startRecordVideo]. */
    suspend fun recordVideo(): SdkResult<Unit> = startRecordVideo()

    /** The glasses service's name for [stopRecordVideo]. */
    suspend fun stopRecording(): SdkResult<Unit> = stopRecordVideo()
}
