// Stand-in for Ktor's plugin install block, kept once per plugin key.
package unnamed

class PluginInstallBlock(val kind: Int, val plugin: ClientPlugin) : Function1<Any?, Unit> {
    override fun invoke(client: Any?) = Unit
}
