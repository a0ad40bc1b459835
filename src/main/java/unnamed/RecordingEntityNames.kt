package unnamed

// The names under which the repository and the upload read a recording row.

val RecordingEntity.recordingId: String get() = externalId

val RecordingEntity.name: String get() = externalId

val RecordingEntity.uploadUrl: String? get() = tusUploadUrl

val RecordingEntity.uploadOffset: Long get() = uploadOffsetBytes

/** The bytes copied from the device, which is the file's whole size once the BLE copy is done. */
val RecordingEntity.fileSize: Long get() = bleSyncOffsetBytes
