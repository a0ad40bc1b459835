package unnamed

/** The pictures' file stores that the upload uses. */
class PictureStorageHolder(val cache: WorkerPictureStorage)
