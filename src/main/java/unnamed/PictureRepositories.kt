package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The pictures' data: their table, and a signal each time they are forgotten. */
class PictureRepositories(val database: PictureDao) {
    /** Forgets every picture. */
    suspend fun clear() {
        database.deleteAll()
        status.emit(Unit)
    }

    /** The pictures' DAO under the name the pictures screen reads. */
    @JvmField val pictureDataHolder: PictureDao = database

    /** Signals that the pictures were forgotten, so a screen showing them loads them again. */
    @JvmField val status = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
