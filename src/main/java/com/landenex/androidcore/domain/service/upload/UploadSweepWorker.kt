package com.landenex.androidcore.domain.service.upload

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber
import unnamed.PictureDao
import unnamed.RecordingRepository
import unnamed.pendingUploadIds
import unnamed.SyncStatus

/**
 * The periodic sweep ("upload_sweep"): enqueues the upload of every recording and picture still
 * waiting for or in upload, so that one whose work was lost or parked is taken up again.
 */
class UploadSweepWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    override suspend fun doWork(): Result {
        val pending = get<RecordingRepository>().getRecordingsByStatus(arrayOf(SyncStatus.PENDING_UPLOAD, SyncStatus.UPLOADING))
        Timber.tag(WORK_TAG).i("sweep: ${pending.size} recording(s) pending")
        for (recording in pending) {
            enqueueUpload(applicationContext, recording.externalId)
        }
        get<PictureDao>().pendingUploadIds().forEach { PictureUploadWorker.enqueue(applicationContext, it) }
        return Result.success()
    }

    companion object {
        private const val WORK_TAG = "BLE-Upload"

        /** One unique work per recording; KEEP leaves a waiting or running upload alone. */
        fun enqueueUpload(context: Context, recordingId: String) {
            val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setInputData(workDataOf("external_id" to recordingId))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(WORK_TAG)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork("upload_$recordingId", ExistingWorkPolicy.KEEP, request)
        }
    }
}
