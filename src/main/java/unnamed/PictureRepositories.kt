package unnamed

/** The pictures' data: their table. */
class PictureRepositories(val database: PictureDao) {
    /** Forgets every picture. */
    suspend fun clear() = database.deleteAll()
}
