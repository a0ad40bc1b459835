// Stand-in for Firebase Remote Config values, as ML Kit reads its rapid-response models from them; nothing is set here.
package unnamed

class ConfigValues(private val values: Map<String, String> = emptyMap()) {
    fun getString(key: String): String = values[key] ?: ""
}
