// Stand-in for DataStore's SharedPreferencesMigration: the preferences file it migrates and the keys it moves.
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrefsKeyCondition(
    @JvmField val context: Context,
    @JvmField val prefsName: String,
    @JvmField val keys: MutableSet<String>?,
) {
    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    /** Whether the migration has anything to move: any key at all, or one of the listed keys. */
    suspend fun check(currentData: Any?): Any? {
        val keySet = keys ?: return prefs.value.all.isNotEmpty()
        return keySet.any { prefs.value.contains(it) }
    }
}
