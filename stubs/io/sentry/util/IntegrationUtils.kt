// Stands in for Sentry's IntegrationUtils under its minified name: the integrations the SDK reports as installed.
package io.sentry.util

object b {
    @JvmField
    val installed = LinkedHashSet<String>()

    @JvmStatic
    fun a(name: String) {
        installed.add(name)
    }
}
