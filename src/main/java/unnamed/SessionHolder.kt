package unnamed

import android.content.SharedPreferences
import kotlinx.serialization.json.Json

/** The signed-in session as requests need it: the auth preferences and the stored user. */
class SessionHolder(store: PreferenceStore) {
    val preferences: SharedPreferences = store.authPrefs

    /** The stored user; throws [UserLookupException] when no one is signed in. */
    fun currentUser(): SessionUser {
        val stored = preferences.getString("PREF_KEY_USER", null) ?: throw UserLookupException()
        val user = Json.decodeFromString(UserModelSerializer, stored)
        return SessionUser(user.email, user.id)
    }
}

class SessionUser(val email: String, val userId: String)
