package unnamed

import androidx.room.util.performSuspending

// The pictures DAO's writes that the upload calls by name.

/** Forgets the picture's file on the server, so that it is uploaded again. */
suspend fun PictureDao.clearRemoteHash(id: String) = write(this) { DatabaseOperation(18, this, id).invoke(it) }

/** The picture's file was not a picture: its row is marked deleted and its file forgotten. */
suspend fun PictureDao.dropCorruptDownload(id: String) = write(this) { DatabaseOperation(17, this, id).invoke(it) }

suspend fun PictureDao.updateProgress(id: String, uploadOffset: Long) =
    write(this) { it.prepare("UPDATE pictures SET uploadOffsetBytes = ? WHERE id = ?").use { s -> s.bindLong(1, uploadOffset); s.bindText(2, id); s.step() } }

suspend fun PictureDao.updateStatus(id: String, status: PictureStatus) = write(this) { DispatchFunction3(status, id, 20).invoke(it) }

suspend fun PictureDao.recordRemoteUrl(id: String, multimediaHash: String) =
    write(this) { it.prepare("UPDATE pictures SET multimediaHash = ? WHERE id = ?").use { s -> s.bindText(1, multimediaHash); s.bindText(2, id); s.step() } }

/** The picture is on the server at [url]; the phone's copy is no longer needed. */
suspend fun PictureDao.markUploaded(id: String, url: String) =
    write(this) {
        it.prepare("UPDATE pictures SET status = 'UPLOADED', serverHash = ?, localFilePath = NULL WHERE id = ?")
            .use { s -> s.bindText(1, url); s.bindText(2, id); s.step() }
    }

/** Saves how far the tus upload of the picture named [remoteName] on the device got. */
suspend fun PictureDao.saveUploadProgress(remoteName: String, uploadUrl: String, uploadOffset: Long) =
    write(this) {
        it.prepare("UPDATE pictures SET tusUploadUrl = ?, uploadOffsetBytes = ? WHERE remoteName = ?")
            .use { s -> s.bindText(1, uploadUrl); s.bindLong(2, uploadOffset); s.bindText(3, remoteName); s.step() }
    }

/** The pictures whose file waits for upload or whose upload was interrupted (the DAO's query by statuses, one "?" a status). */
@Suppress("UNCHECKED_CAST")
suspend fun PictureDao.pendingUploadIds(): List<String> {
    val statuses = arrayOf(PictureStatus.DOWNLOADED, PictureStatus.UPLOADING)
    val sql = statuses.joinToString(separator = ",", prefix = "SELECT * FROM pictures WHERE status IN (", postfix = ")") { "?" }
    val rows = performSuspending(database, true, false) { DispatchFunction3(sql, statuses, 18).invoke(it) } as List<PictureEntity>
    return rows.map { it.id }
}

/** Removes every picture row. */
suspend fun PictureDao.deleteAll() = write(this) { ActionDispatcher2(20).invoke(it) }

/** The device file names of the pictures the phone holds; with [withDeleted] false the deleted ones count too. */
suspend fun PictureDao.remoteNames(withDeleted: Boolean): Set<String> =
    performSuspending(database, true, false) {
        it.prepare("SELECT remoteName FROM pictures WHERE status != ?").use { s ->
            s.bindText(1, if (withDeleted) PictureDao.encode(PictureStatus.DELETED) else "")
            buildSet { while (s.step()) add(s.getText(0)) }
        }
    }

suspend fun PictureDao.insert(picture: PictureEntity) = write(this) { DispatchFunction3(this, picture, 19).invoke(it) }

private suspend fun write(dao: PictureDao, block: (SqlConnection) -> Any?) {
    performSuspending(dao.database, false, true, block)
}
