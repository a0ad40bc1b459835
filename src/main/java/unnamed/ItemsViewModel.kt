package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A list of the backend's recordings, page by page, as the items loader reads it through [httpHelper]. */
class ItemsViewModel(val httpHelper: RecordingListClient) : BaseViewModel()

/** The recordings' list call. */
class RecordingListClient(val client: RecordListSource)

/** The recordings list's pages, as the list's loader asks for them ([loadPage]). */
class RecordListSource(val repository: RecordingListApi) {
    suspend fun execute(page: Int): RecordingListPage = loadPage(page)
}

fun interface RecordingListApi {
    suspend fun fetchPage(page: Int, size: Int): RecordingListPage
}

/** One page of recordings and the number of recordings in all. */
class RecordingListPage(val total: Int, val items: List<RecordingListItem>)

/** A recording in the list: its ids, when it was recorded and its status' kind. */
class RecordingListItem(val id: String, val externalId: String, val recordedAt: ZonedDateTime, val status: RecordingListStatus)

class RecordingListStatus(val kind: Int)

/** A row of the recordings list. */
data class ListItemData(val type: Int, val id: String, val external: String, val hasOpen: Boolean, val datetime: String, val statusKind: Int)

/** Dates as the lists show them: compact "dd/MM HH:mm", else "dd/MM/yyyy HH:mm". */
object DateTextFormatter {
    private val compactFormat = DateTimeFormatter.ofPattern("dd/MM HH:mm")
    private val fullFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

    fun format(date: ZonedDateTime, compact: Boolean): String = date.format(if (compact) compactFormat else fullFormat)
}
