package unnamed

import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The backend's pictures: the synchronised captures, page by page, through [SessionRemote]. */
class PictureSource(private val remote: SessionRemote, mapper: ServiceMapper) {
    private val json: Json = mapper.json

    /** The picture list's pages, as the list's loader asks for them. */
    val api = PictureListApi(this)

    suspend fun fetchPage(page: Int, size: Int): PicturePage {
        val body = json.parseToJsonElement(remote.call(HttpMethod.Get, "pictures?page=$page&size=$size", null)).jsonObject
        return PicturePage(
            total = body.getValue("total").jsonPrimitive.int,
            items = body.getValue("items").jsonArray.map { item ->
                val row = item.jsonObject
                RemotePictureItem(
                    id = row.getValue("id").jsonPrimitive.content,
                    date = row["date"]?.jsonPrimitive?.contentOrNull,
                    fallbackDate = row["created"]?.jsonPrimitive?.contentOrNull,
                    picture = PictureFile(row["url"]?.jsonPrimitive?.contentOrNull),
                    local = row["local"]?.jsonPrimitive?.boolean ?: false,
                )
            },
        )
    }
}

/** The picture list's pages, as the list's loader asks for them ([loadPage]). */
class PictureListApi(val repository: PictureSource) {
    suspend fun execute(page: Int): PicturePage = loadPage(page)
}

typealias PictureListSource = PictureListApi

/** One page of the backend's pictures and the number of pictures in all. */
class PicturePage(val total: Int, val items: List<RemotePictureItem>)

/** A picture on the backend: its id, capture date (or upload date), its file and whether the phone made it. */
class RemotePictureItem(val id: String, val date: String?, val fallbackDate: String?, val picture: PictureFile, private val local: Boolean) {
    fun isLocal(): Boolean = local
}

/** Where a picture's file is on the backend. */
class PictureFile(val url: String?)

/** A picture shown from the backend's [url]. */
data class RemotePicture(val id: String, val url: String)

/** A picture in the synchronised grid: what it shows ([data]: a file, a [RemotePicture] or a URL) and when it was taken. */
data class PictureItemData(
    val id: String,
    val title: String?,
    val data: Any,
    val time: String,
    val date: String,
    val isLocal: Boolean,
    val selection: Boolean?,
    val selectable: Boolean,
    val selected: Boolean,
)
