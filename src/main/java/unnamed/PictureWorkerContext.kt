package unnamed

import androidx.room.util.performSuspending

/** The pictures as the upload worker reads them. */
class PictureWorkerContext(val repositories: PictureRepositories) {
    suspend fun getById(id: String): PictureEntity? {
        val dao = repositories.database
        return performSuspending(dao.database, true, false) { DatabaseOperation(19, dao, id).invoke(it) as PictureEntity? }
    }
}
