// Stand-in for Ktor's HttpClientPlugin, as its config is installed under its key.
package unnamed

class ClientPlugin(val key: String)
