package com.landenex.androidcore.domain.service.upload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.BleUploader
import unnamed.TusRetryPolicy
import unnamed.Worker
import unnamed.WorkerResult

/**
 * Uploads the recording named by "external_id" through [BleUploader]. Its run count is the
 * attempt, so a recoverable failure is retried until the fifth attempt.
 */
class UploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent, Worker {
    override suspend fun doWork(): Result = when (execute()) {
        WorkerResult.Done -> Result.success()
        WorkerResult.Retry -> Result.retry()
        else -> Result.failure()
    }

    override suspend fun execute(input: Any?): Any? {
        val name = inputData.getString("external_id") ?: return WorkerResult.Fail
        return get<BleUploader>().resumeUpload(name, runAttemptCount + 1)
    }

    companion object {
        /** tus statuses after which the upload starts over: the upload is gone or its offset disagrees. */
        val retryableCodes = TusRetryPolicy.restartStatusCodes

        /** Statuses that no retry changes: the recording waits for the next sweep. */
        val definitiveCodes = setOf(403, 413, 415)
    }
}
