/*
 * Registers the upload services in Koin as singletons. Recordings and pictures each build their
 * own ResumableUploader over ApiService's shared tus client. The two differ only in the callback
 * that stores upload progress: for recordings it goes through AppDatabaseHolder, for pictures
 * through PictureDao.
 */
package com.landenex.androidcore.domain.service.upload

import org.koin.dsl.module
import unnamed.AbstractApiResponse
import unnamed.ApiService
import unnamed.AppDatabaseHolder
import unnamed.AppStorage
import unnamed.BleUploader
import unnamed.HttpRequestHelper
import unnamed.PictureDao
import unnamed.PictureRepositories
import unnamed.PictureUploadApi
import unnamed.PictureStorageHolder
import unnamed.PictureUploadServices
import unnamed.PictureUploader
import unnamed.PictureWorkerContext
import unnamed.WorkerPictureStorage
import unnamed.RecordingRepository
import unnamed.ResumableUploader
import unnamed.saveUploadProgress
import unnamed.updateTimestamp
import unnamed.UploadComponent
import unnamed.UploadServices

/** The recordings' repository and the uploads of recordings and pictures, for the workers. Needs the database and account modules. */
val uploadModule = module {
    single { AppStorage(get()) }
    single { RecordingRepository(get(), get()) }
    // Reuses ApiService's Ktor client, so these requests pass through the same interceptor that
    // adds the headers.
    single { HttpRequestHelper(get<ApiService>().httpClient, get(), AbstractApiResponse()) }
    single {
        val recordings = get<AppDatabaseHolder>()
        // updateTimestamp takes the offset before the URL, while saveUploadProgress takes the URL
        // first. Keep each lambda's argument order as written.
        UploadServices(get(), get(), ResumableUploader(get<ApiService>().tusClient) { name, url, offset -> recordings.updateTimestamp(name, offset, url) })
    }
    single { BleUploader(UploadComponent(get(), get())) }
    single {
        val pictures = get<PictureDao>()
        val api = PictureUploadApi(get(), ResumableUploader(get<ApiService>().tusClient) { name, url, offset -> pictures.saveUploadProgress(name, url, offset) })
        // The picture chain is built by hand around the one PictureDao fetched above, so both the
        // progress callback and PictureRepositories write through that DAO.
        PictureUploader(PictureUploadServices(api, PictureWorkerContext(PictureRepositories(pictures))), PictureStorageHolder(WorkerPictureStorage(get())))
    }
}
