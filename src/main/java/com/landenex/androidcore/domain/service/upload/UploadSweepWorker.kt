package com.landenex.androidcore.domain.service.upload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.NetworkHelper
import unnamed.PictureDao
import unnamed.RecordingRepository
import unnamed.pendingUploadIds

/**
 * The periodic sweep ("upload_sweep"): enqueues the upload of every recording and picture still
 * waiting for or in upload, so that one whose work was lost or parked is taken up again.
 */
class UploadSweepWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    override suspend fun doWork(): Result {
        // enqueueAllPending reads no state of the merged class, so any of its instances runs it.
        NetworkHelper.FACTORY_1.enqueueAllPending(applicationContext, get<RecordingRepository>())
        get<PictureDao>().pendingUploadIds().forEach { PictureUploadWorker.enqueue(applicationContext, it) }
        return Result.success()
    }
}
