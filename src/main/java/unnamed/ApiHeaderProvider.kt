/*
 * Assembles the header map sent with each API request from device facts, stored preferences and
 * the signed-in user. Its helpers come from the root scope of a dependency container and are
 * resolved again on each lookup. buildHeaders reads and writes the SharedPreferences of the
 * resolved PreferenceStore, where a device id is created once and persisted so later calls reuse
 * it. The user part of the User-Agent and the token header are added only when a user or a stored
 * token is available.
 */
package unnamed

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class ApiHeaderProvider(
    val sessionHolder: SessionHolder,
    settings: ServiceSettings,
    cache: ServiceCache,
    mapper: ServiceMapper,
    val logWriter: LogWriter,
) :
    DependencyAware {

    val lazyRegistry: LazyRef = Lazies.create(1, ProviderLambda(this, 8))

    companion object {
        // Resolves from the root scope with no qualifier or parameters on every call; the cast
        // throws ClassCastException if the registered object is not a PreferenceStore.
        fun getPreferencesHolder(): PreferenceStore =
            DependencyAware.container().registry.rootScope.resolve(od5.a(PreferenceStore::class.java), null, null) as PreferenceStore

        fun getTokenService(): TokenService =
            DependencyAware.container().registry.rootScope.resolve(od5.a(TokenService::class.java), null, null) as TokenService

        // Hands the status code and the body text to the token service; a missing body is passed
        // as null rather than read.
        fun buildRequest(response: HttpResult): ServiceResult = getTokenService().handle(
            response.status.code, response.body?.readText()
        )
    }

    val baseUrl: String
        get() = "https://api.service.example/"

    val apiVersion: Int
        get() = 1

    val ioDispatcher: IoDispatcher
        get() = IoDispatcher.INSTANCE

    suspend fun buildHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()

        val holder: PreferenceStore = getPreferencesHolder()

        val sharedPreferences: SharedPreferences = holder.preferences
        // The id is generated only when absent and written back at once, so every later call
        // returns the same value until the preferences are cleared.
        var deviceId = sharedPreferences.getString("PREF_KEY_DEVICE_ID", null)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            sharedPreferences.edit { putString("PREF_KEY_DEVICE_ID", deviceId) }
        }
        headers["deviceId"] = deviceId

        getPreferencesHolder()
        headers["deviceType"] = "0"
        getPreferencesHolder()

        val deviceManufacturer: String = Build.MANUFACTURER
        val deviceModel: String = Build.MODEL
        // The manufacturer is prefixed unless the model name already starts with it
        val model = if (deviceModel.lowercase(Locale.ROOT).startsWith(
                deviceManufacturer.lowercase(Locale.ROOT),
                false
            )
        ) {
            // Example: manufacturer xiaomi and model xiaomi 12 give Xiaomi 12, while manufacturer
            // samsung and model SM-G991B give Samsung SM-G991B.
            deviceModel.replaceFirstChar { it.uppercase(Locale.ROOT) }
        } else {
            val manufacturer = deviceManufacturer.replaceFirstChar { it.uppercase(Locale.ROOT) }
            "$manufacturer $deviceModel"
        }

        headers["deviceModel"] = model
        getPreferencesHolder()
        headers["deviceOs"] = "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
        getPreferencesHolder()
        headers["deviceVersion"] = "1.1.0"

        val connectivityManager = getPreferencesHolder().connectivityManager
        // Stays unrecognized when there is no active network, no capabilities, or the lookup
        // throws; any transport other than Wi-Fi reports data.
        var availableNetwork = "unrecognized"
        try {
            val activeNetwork = (connectivityManager.value as ConnectivityManager).activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = (connectivityManager.value as ConnectivityManager)
                    .getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    availableNetwork =
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) "wifi" else "data"
                }
            }
        } catch (e: Throwable) {
            // The failure is only logged, so header building continues with the default value.
            Log.e(PreferencesHolder::class.java.simpleName, "getAvailableNetwork", e)
        }
        headers["deviceNetwork"] = availableNetwork
        headers["locale"] = Locale.getDefault().language
        // Local wall-clock time with no zone offset; the zone is sent separately in the timezone
        // header.
        headers["datetime"] = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault(),
            )
        )

        // Only UserLookupException is absorbed; the headers are then built without email and
        // userId.
        val userInfo = try {
            sessionHolder.currentUser()
        } catch (e: UserLookupException) {
            null
        }

        val userAgentHeader: Map<String, String?> = buildMap {
            put("version", "1.1.0")
            if (userInfo != null) {
                put("email", userInfo.email)
                put("userId", userInfo.userId)
            }
        }

        val userAgent = buildString {
            append("Android")
            append(",")
            userAgentHeader.forEach { (key, value) ->
                append(key)
                append(":")
                append(value)
                append(",")
            }
        }

        // Drops the trailing comma left by the loop: Android,version:1.1.0, becomes
        // Android,version:1.1.0, and with a user the email and userId pairs follow in insertion
        // order. A null email or userId is written as the text null.
        headers["User-Agent"] = userAgent.substringBeforeLast(",", userAgent)

        headers["timezone"] = TimeZone.getDefault().id

        // Replaces the 0 stored under the same key earlier, so the returned map carries ANDROID.
        headers["deviceType"] = "ANDROID"

        headers["apiKey"] = "API_KEY_PLACEHOLDER"
        // The token header is present only when a token is stored under PREF_KEY_TOKEN in the
        // session holder's preferences.
        sessionHolder.preferences.getString("PREF_KEY_TOKEN", null)?.let { token ->
            headers["token"] = token
        }

        return headers
    }
}
