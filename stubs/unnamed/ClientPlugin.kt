// Stand-in for Ktor's HttpClientPlugin, as its config is installed under its key.
package unnamed

class ClientPlugin(val key: String) {
    /** A plugin instance, under the plugin's own key. */
    constructor() : this(KEY.name)

    companion object {
        @JvmField val KEY = `is`("ClientPlugin")
    }
}
