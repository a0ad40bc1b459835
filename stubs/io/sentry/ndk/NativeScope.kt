// Stands in for sentry-native's scope (a native library, not rebuilt): the breadcrumbs handed to it are kept in memory.
package io.sentry.ndk

object NativeScope {
    @JvmField
    val breadcrumbs = ArrayList<List<String?>>()

    @JvmStatic
    fun nativeAddBreadcrumb(level: String?, message: String?, category: String?, type: String?, timestamp: String?, data: String?) {
        breadcrumbs.add(listOf(level, message, category, type, timestamp, data))
    }
}
