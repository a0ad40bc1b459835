/*
 * Fetches one page from a view model's paging API and maps it into a PageResult of display items,
 * keeping the page total. The kind value picks the view model type and the item mapping. The
 * source is cast to that type, so a mismatched kind and view model throw ClassCastException on the
 * first call.
 */
package unnamed

import com.vekoby.app.R
import timber.log.Timber
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

class ItemListLoader(
    private val kind: Int,
    private val source: BaseViewModel,
) {
    /** The loader as a view model makes it; the continuation goes unused. */
    constructor(source: BaseViewModel, continuation: Any?, kind: Int) : this(kind, source)

    // kind: 0 conversations, 1 pictures, any other value items.
    suspend operator fun invoke(pageNumber: Int): PageResult<out Any> =
        when (kind) {
            0 -> {
                val vm = source as ConversationsViewModel
                val page = vm.repository.api.execute(pageNumber)
                PageResult(
                    total = page.total,
                    items = page.items.map { item ->
                        ConversationItemData(
                            id = item.id,
                            title = vm.getString(R.string.brain_conversation),
                            subtitle = item.summary?.takeIf(String::isNotBlank),
                            null,
                            date = item.date?.let { raw ->
                                try {
                                    // Dates on the current day or the day before become a
                                    // localized text with the formatted time inserted, and older
                                    // dates show only the date format. For example, an item from
                                    // the day before at 14:30 gets the yesterday string with that
                                    // time filled in.
                                    val parsed = LocalDateTime.parse(raw, vm.dateTimeFormatter)
                                    val time = parsed.format(vm.timeFormatter)
                                    val today = LocalDate.now()
                                    val when2 = parsed.toLocalDate()
                                    when (when2) {
                                        today -> vm.context().getString(R.string.brain_date_today, time)
                                        today.minusDays(1) -> vm.context().getString(R.string.brain_date_yesterday, time)
                                        else -> parsed.format(vm.dateFormatter)
                                    }
                                } catch (e: Exception) {
                                    // A parse or format failure is logged and the raw text is
                                    // shown unchanged, so a bad date never drops the item; a
                                    // missing date becomes an empty string through orEmpty.
                                    Timber.tag("BrainViewModel").e(e, "Unexpected brain date: $raw")
                                    raw
                                }
                            }.orEmpty(),
                            status = item.status.let { raw ->
                                ConversationStatus.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) } ?: ConversationStatus.UNKNOWN
                            }.let { status ->
                                when (status) {
                                    // The status text is matched to a ConversationStatus name
                                    // ignoring case, with UNKNOWN when nothing matches. Only ERROR
                                    // and FILLERS_ONLY give the warning state; every other status,
                                    // UNKNOWN included, is normal.
                                    ConversationStatus.ERROR, ConversationStatus.FILLERS_ONLY -> ConversationStateKind.WARNING
                                    else -> ConversationStateKind.NORMAL
                                }
                            },
                        )
                    },
                )
            }
            1 -> {
                val vm = source as PicturesViewModel
                val page = vm.pictureSource.api.execute(pageNumber)
                PageResult(
                    total = page.total,
                    items = page.items.map { item ->
                        val pictureId = item.id
                        // The date wins over fallbackDate. Unparsable text is logged and leaves
                        // dateTime null, which gives empty time and date strings below.
                        val rawDate = item.date ?: item.fallbackDate
                        val dateTime = rawDate?.let {
                            try {
                                LocalDateTime.parse(it, PicturesViewModel.dateTimeFormatter)
                            } catch (e: Exception) {
                                Timber.tag("CaptureViewModel").e(e, "Unexpected picture date: $it")
                                null
                            }
                        }
                        // Local pictures use the cached file if it exists, then a RemotePicture
                        // built from the URL, then an empty string. Other pictures use the URL
                        // text or an empty string, so data may be a File, a RemotePicture or a
                        // String.
                        val datum: Any = if (item.isLocal()) {
                            val file = vm.imageState.fileFor(pictureId).takeIf(File::exists)
                            file ?: item.picture.url?.let { RemotePicture(pictureId, it) } ?: ""
                        } else {
                            item.picture.url ?: ""
                        }
                        PictureItemData(
                            id = pictureId,
                            null,
                            data = datum,
                            time = dateTime?.format(PicturesViewModel.timeFormatter).orEmpty(),
                            date = dateTime?.format(PicturesViewModel.dateFormatter).orEmpty(),
                            isLocal = item.isLocal(),
                            null,
                            true,
                            false,
                        )
                    },
                )
            }
            else -> {
                val vm = source as ItemsViewModel
                // Every kind other than 0 and 1 lands here, so an unexpected kind is treated as
                // items and the source is cast to ItemsViewModel.
                val page = vm.httpHelper.client.execute(pageNumber)
                PageResult(
                    total = page.total,
                    items = page.items.map { item ->
                        ListItemData(
                            0,
                            id = item.id,
                            external = item.externalId,
                            hasOpen = true,
                            datetime = DateTextFormatter.format(item.recordedAt, compact = true),
                            statusKind = item.status.kind,
                        )
                    },
                )
            }
        }
}
