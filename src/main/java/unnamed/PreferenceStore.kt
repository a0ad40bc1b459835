package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.core.content.edit
import kotlinx.serialization.json.Json

/**
 * The app's stored settings: the signed-in session (token, refresh token, user) in the auth
 * preferences, and the app-level values (device id, push token, assistant state) beside them.
 */
class PreferenceStore(context: Context) : PreferencesStore, AdapterNameReader {
    val authPrefs: SharedPreferences = context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)

    val appPrefs: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** The app-level preferences, as the device id and the assistant read them. */
    val preferences: SharedPreferences
        get() = appPrefs

    /** The preferences that hold the signed-in user (PREF_KEY_USER). */
    @JvmField val prefs: SharedPreferences = authPrefs

    val connectivityManager: Lazy<Any?> =
        lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    /** The signed-in user; reading throws while none is stored. */
    override fun read(): Any? = Json.decodeFromString(UserModelSerializer, prefs.getString("PREF_KEY_USER", "")!!)

    fun saveUser(user: UserModel) {
        authPrefs.edit { putString("PREF_KEY_USER", Json.encodeToString(UserModelSerializer, user)) }
    }

    fun saveSession(response: SessionResponse) {
        authPrefs.edit {
            putString("PREF_KEY_TOKEN", response.token)
            putString("PREF_KEY_REFRESH_TOKEN", response.refreshToken)
        }
    }
}

/** The stored settings as the BLE service looks them up. */
interface PreferencesStore
