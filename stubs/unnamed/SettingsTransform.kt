// Stand-in for Crashlytics' SettingsJsonTransform: builds the settings of one fetch from its JSON.
package unnamed

import org.json.JSONObject

interface SettingsTransform {
    fun parse(source: SettingsSource, json: JSONObject): SettingsData
}
