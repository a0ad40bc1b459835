// Stand-in for Crashlytics' Settings: the settings of one fetch.
package unnamed

class SettingsData(@JvmField val version: Int, @JvmField val cacheDurationSeconds: Int, @JvmField val expiresAtMillis: Long)
