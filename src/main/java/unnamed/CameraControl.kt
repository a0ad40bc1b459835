package unnamed

/** The glasses' camera, driven by AI commands. */
interface CameraControl {
    suspend fun takePhoto(): SdkResult<Unit>

    suspend fun startRecordVideo(): SdkResult<Unit>

    suspend fun stopRecordVideo(): SdkResult<Unit>
}
