// Stand-in for the backend's picture list: the account's pictures that UploadRoutes registered, page by page.
package backend

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** "GET pictures?page=N&size=S": {total, items: [{id, date, url}]}, newest first, S (else [PAGE_SIZE]) a page; url is where its file is served. */
class PictureRoutes(server: BackendServer) {
    init {
        server.route("GET", "pictures") { call ->
            val account = call.account()?.id ?: return@route BackendServer.Reply(401, JsonObject(emptyMap()))
            val params = call.exchange.requestURI.query?.split('&').orEmpty()
            val page = params.firstOrNull { it.startsWith("page=") }?.substringAfter('=')?.toIntOrNull() ?: 1
            val size = params.firstOrNull { it.startsWith("size=") }?.substringAfter('=')?.toIntOrNull() ?: PAGE_SIZE
            val own = server.uploadRoutes.pictures.values.filter { it.owner == account }.sortedByDescending { it.capturedAt }
            BackendServer.Reply(200, buildJsonObject {
                put("total", own.size)
                putJsonArray("items") {
                    own.drop((page - 1) * size).take(size).forEach { picture ->
                        add(buildJsonObject {
                            put("id", picture.multimedia)
                            put("date", dateFormat.format(Instant.ofEpochMilli(picture.capturedAt).atZone(ZoneId.systemDefault())))
                            put("url", picture.url)
                        })
                    }
                }
            })
        }
    }

    companion object {
        const val PAGE_SIZE = 20
        private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
