package unnamed

/** A recordings row as the BLE sync reads it. */
typealias Recording = RecordingEntity

typealias RecordingStatus = SyncStatus

val RecordingEntity.filename: String get() = externalId

val RecordingEntity.id: String get() = externalId

val RecordingEntity.deviceName: String get() = deviceId

val RecordingEntity.status: SyncStatus get() = syncStatus

/** Bytes of the BLE copy already on the phone. */
val RecordingEntity.offset: Long get() = bleSyncOffsetBytes

/** The tus upload's URL, once the upload started. */
val RecordingEntity.uploadId: String? get() = tusUploadUrl

/** The bytes the server holds, once some were uploaded. */
val RecordingEntity.uploadedAt: Long? get() = uploadOffsetBytes.takeIf { it > 0 }
