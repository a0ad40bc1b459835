package unnamed

/** The pictures' data: their table. */
class PictureRepositories(val database: PictureDao) {
    /** Forgets every picture. */
    suspend fun clear() = database.deleteAll()

    /** The pictures' DAO under the name the pictures screen reads. */
    @JvmField val pictureDataHolder: PictureDao = database
}
