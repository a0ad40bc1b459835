// Stand-in for Crashlytics' CurrentTimeProvider: the clock that stamps when fetched settings expire.
package unnamed

interface SettingsSource {
    fun currentTimeMillis(): Long
}
