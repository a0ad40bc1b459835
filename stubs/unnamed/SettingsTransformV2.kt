// Stand-in for Crashlytics' SettingsV3JsonTransform: version 3 settings, with the cache duration the JSON gives.
package unnamed

import org.json.JSONObject

class SettingsTransformV2(private val kind: Int) : SettingsTransform {
    override fun parse(source: SettingsSource, json: JSONObject): SettingsData {
        val cacheDuration = json.optInt("cache_duration", 3600)
        return SettingsData(json.getInt("settings_version"), cacheDuration, source.currentTimeMillis() + cacheDuration * 1000L)
    }
}
