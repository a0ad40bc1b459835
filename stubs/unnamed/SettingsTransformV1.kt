// Stand-in for Crashlytics' DefaultSettingsJsonTransform: the defaults used for unknown settings versions, an hour's cache.
package unnamed

import org.json.JSONObject

class SettingsTransformV1(private val kind: Int) : SettingsTransform {
    override fun parse(source: SettingsSource, json: JSONObject): SettingsData =
        SettingsData(json.optInt("settings_version", 0), 3600, source.currentTimeMillis() + 3_600_000L)
}
