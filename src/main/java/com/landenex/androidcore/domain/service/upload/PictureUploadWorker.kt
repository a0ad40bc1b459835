/*
 * Runs one picture's upload as WorkManager work. enqueue schedules a unique one-time request that
 * carries the picture id and waits for a connected network. doWork reads that id back and passes
 * it, with the attempt number, to the PictureUploader it takes from Koin. It then maps the
 * uploader's verdict onto WorkManager's result, and a retry makes WorkManager run the same request
 * again later.
 */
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
import unnamed.PictureUploader
import unnamed.WorkerResult

/** Uploads the picture named by "picture_id" through [PictureUploader], up to five attempts. */
class PictureUploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    override suspend fun doWork(): Result {
        // A request without "picture_id" fails at once, because its input data stays the same on
        // every run.
        val pictureId = inputData.getString("picture_id") ?: return Result.failure()
        // runAttemptCount is 0 on the first run, so the uploader gets 1 on the first attempt and 2
        // on the first retry. Any verdict other than Done or Retry ends the work as failed.
        return when (get<PictureUploader>().processPendingFile(pictureId, runAttemptCount + 1)) {
            WorkerResult.Done -> Result.success()
            WorkerResult.Retry -> Result.retry()
            else -> Result.failure()
        }
    }

    companion object {
        /** One unique work per picture; KEEP leaves a waiting or running upload alone. */
        fun enqueue(context: Context, pictureId: String) {
            val request = OneTimeWorkRequest.Builder(PictureUploadWorker::class.java)
                .setInputData(workDataOf("picture_id" to pictureId))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag("BLE-PictureUpload")
                .build()
            // The unique name depends on the picture, so id "42" gives "picture_upload_42", and
            // each picture gets its own chain of work.
            WorkManager.getInstance(context).enqueueUniqueWork("picture_upload_$pictureId", ExistingWorkPolicy.KEEP, request)
        }
    }
}
