package com.landenex.androidcore.domain.service.upload

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import org.koin.dsl.module
import unnamed.AbstractApiResponse
import unnamed.ApiService
import unnamed.AppStorage
import unnamed.BleUploader
import unnamed.HttpRequestHelper
import unnamed.PictureRepositories
import unnamed.PictureStorageHolder
import unnamed.PictureUploadServices
import unnamed.PictureUploader
import unnamed.PictureWorkerContext
import unnamed.WorkerPictureStorage
import unnamed.RecordingRepository
import unnamed.RecordingTusUploader
import unnamed.UploadComponent
import unnamed.UploadServices

/** The recordings' repository and the uploads of recordings and pictures, for the workers. Needs the database and account modules. */
val uploadModule = module {
    single { AppStorage(get()) }
    single { RecordingRepository(get(), get()) }
    single { ApiService(get(), get(), get()) }
    single { HttpRequestHelper(HttpClient(OkHttp), get(), AbstractApiResponse()) }
    single { UploadServices(get(), get(), RecordingTusUploader(get<ApiService>().tusClient, get())) }
    single { BleUploader(UploadComponent(get(), get())) }
    single { PictureUploader(PictureUploadServices(get(), PictureWorkerContext(PictureRepositories(get()))), PictureStorageHolder(WorkerPictureStorage(get()))) }
}
