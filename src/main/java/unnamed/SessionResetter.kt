package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.landenex.androidcore.domain.service.upload.UploadSweepWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Tira abajo una sesión y arma la siguiente.
 */
class SessionResetter
    @Inject
    constructor(
        private val remote: SessionRemote,
        private val preferences: PreferenceStore,
        private val tokenService: RecordingRepository,
        private val uploadRepository: ScopedDelegate,
        private val brainService: BrainConversationService,
        private val sessionApi: CaptureSyncManager,
        private val pictureUploader: PictureRepositories,
        @param:ApplicationContext private val context: Context,
        private val syncManager: BleServiceLifecycleController,
        private val deviceStore: DeviceStore,
    ) : TokenRefresher {
        /** Tira abajo el sync de captures, sin tocar sesión ni dispositivo. */
        suspend fun clearCaptures() {
            sessionApi.cancelAll()
            // Solo la subida de fotos.
            WorkManager
                .getInstance(context)
                .cancelAllWorkByTag("BLE-PictureUpload")
            // Las filas de fotos se BORRAN de Room antes que sus archivos de disco.
            pictureUploader.clear()
            File(context.filesDir, "captures/pictures").deleteRecursively()
        }

        // Clears only local state, with no remote call; callers that need the server told
        // (refreshSession, recoverSession) make that call first.
        suspend fun resetSession() {
            preferences.authPrefs.edit {
                remove("PREF_KEY_USER")
                remove("PREF_KEY_TOKEN")
                remove("PREF_KEY_REFRESH_TOKEN")
            }
            // App-level prefs — every authenticated-user value is cleared on logout.
            preferences.appPrefs.edit {
                remove("PREF_KEY_USER")
                remove("PREF_PUSH_TOKEN")
                remove("PREF_KEY_ACTIVE_BRAIN_HASH")
                remove("PREF_KEY_BRAIN_LAST_HANDLED_HASH")
                remove("PREF_KEY_BRAIN_LAST_HANDLED_TURN")
            }
            deviceStore.clear()
            // El brain service cancela su job y resetea su estado.
            brainService.stop()
            WorkManager
                .getInstance(context)
                .cancelAllWorkByTag("BLE-Upload")
            tokenService.ensureRecordingsDir()
            uploadRepository.resetDealtTasks()
            // This also cancels the separate "BLE-PictureUpload" tag; "BLE-Upload" above does not
            // cover picture uploads.
            clearCaptures()
            // Para el barrido periódico del usuario saliente.
            WorkManager
                .getInstance(context)
                .cancelUniqueWork("upload_sweep")
            syncManager.stop()
        }

        suspend fun refreshSession() {
            // If revoking throws, resetSession never runs and local credentials stay in place.
            remote.revokeCurrentSession()
            resetSession()
        }

        suspend fun loadProfile(): UserModel {
            val user = remote.fetchProfile()
            preferences.saveUser(user)
            return user
        }

        suspend fun bindDevice(deviceId: String): SessionResponse {
            val response = remote.registerDeviceSession(deviceId)
            preferences.saveSession(response)
            scheduleSweepWork()
            return response
        }

        suspend fun recoverSession() {
            remote.evictAllDevices()
            resetSession()
        }

        /** Programa el barrido periódico de subidas cada 30 minutos; si ya está
         *  programado, se conserva. */
        fun scheduleSweepWork() {
            // The unique name must match the one cancelled in resetSession. With KEEP, calling
            // this again from login or bindDevice leaves an existing schedule and period
            // untouched.
            val req = PeriodicWorkRequestBuilder<UploadSweepWorker>(30, TimeUnit.MINUTES).build()
            WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                    "upload_sweep",
                    ExistingPeriodicWorkPolicy.KEEP,
                    req,
                )
        }

        /**
         * Refresca la sesión con el refresh token guardado. Sin token se resetea la
         * sesión; si el refresh falla, también, y el error se vuelve a lanzar.
         */
        override suspend fun refreshTokens() {
            // No stored refresh token resets the session and returns normally, so callers cannot
            // tell this apart from a successful refresh.
            val refreshToken =
                preferences.authPrefs.getString("PREF_KEY_REFRESH_TOKEN", null)
                    ?: run {
                        resetSession()
                        return
                    }

            try {
                val response = remote.refreshSession(refreshToken)
                preferences.saveSession(response)
            } catch (e: Exception) {
                e.printStackTrace()
                resetSession()
                throw e
            }
        }

        suspend fun saveProfile(profile: ProfileData): UserModel {
            val user = remote.updateProfile(profile)
            preferences.saveUser(user)
            return user
        }

        suspend fun applyLogin(
            email: String,
            password: String,
        ): SessionResponse {
            val response = remote.login(email, password)
            preferences.saveSession(response)
            scheduleSweepWork()
            return response
        }
    }
