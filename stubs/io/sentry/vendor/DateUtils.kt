// Stands in for Sentry's vendored ISO 8601 formatting under its minified name: f formats epoch millis in UTC.
package io.sentry.vendor

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object a {
    @JvmStatic
    fun f(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
}
