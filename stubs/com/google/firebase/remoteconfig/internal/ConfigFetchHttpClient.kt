// Stand-in for Firebase Remote Config's fetch client: Firebase's server can't be had, so the template is read from the
// local JSON file that the system property `remoteConfig.file` names ({"templateVersion": n, "entries": {key: value}}).
package com.google.firebase.remoteconfig.internal

import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import unnamed.ConfigContainer
import unnamed.FetchResult
import unnamed.ServerException

class ConfigFetchHttpClient(private val templateFile: String? = System.getProperty(TEMPLATE_PROPERTY)) {

    /** The connection that the next fetch reads the template from. */
    fun b(): URLConnection {
        val path = templateFile ?: throw ServerException(404, "No remote config template: $TEMPLATE_PROPERTY is not set", null)
        return File(path).toURI().toURL().openConnection()
    }

    /**
     * Reads the template; its ETag is a digest of its text, so an unchanged template (the [lastEtag] the client sent)
     * comes back with no configs, as a not-modified reply does.
     */
    fun fetch(
        connection: URLConnection,
        installationId: String?,
        authToken: String?,
        userProperties: Map<String, String>,
        lastEtag: String?,
        customHeaders: Map<String, String>?,
        firstOpenTime: Long?,
        currentTime: Date,
        extraParams: Map<String, String>?,
    ): FetchResult {
        val body = try {
            connection.getInputStream().bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            throw ServerException(404, "The remote config template could not be read: ${e.message}", e)
        }
        val etag = "\"" + Integer.toHexString(body.hashCode()) + "\""
        if (etag == lastEtag) return FetchResult(null, etag)
        return try {
            val template = JSONObject(body)
            val entries = template.optJSONObject("entries") ?: JSONObject()
            val values = entries.keys().asSequence().associateWith { entries.getString(it) }
            FetchResult(ConfigContainer(values, template.optLong("templateVersion", 0L)), etag)
        } catch (e: JSONException) {
            throw ServerException(500, "The remote config template is not valid JSON", e)
        }
    }

    companion object {
        const val TEMPLATE_PROPERTY = "remoteConfig.file"
    }
}
