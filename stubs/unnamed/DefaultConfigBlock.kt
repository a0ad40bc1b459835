// Stand-in for Ktor's default client configuration block (HttpClientConfig's engine config), under its merged name.
package unnamed

class DefaultConfigBlock(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(config: Any?) = Unit
}
