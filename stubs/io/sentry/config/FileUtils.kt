// Stands in for Sentry's FileUtils under its minified name: c deletes a file or folder with all it holds.
package io.sentry.config

import java.io.File

object a {
    @JvmStatic
    fun c(file: File?): Boolean = file?.deleteRecursively() ?: false
}
