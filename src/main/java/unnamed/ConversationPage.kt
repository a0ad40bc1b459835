package unnamed

/** One page of the conversation list and the number of conversations in all. */
class ConversationPage(val total: Int, val items: List<ConversationSummary>)

/** A conversation in the list: its hash, summary, creation date and status name. */
class ConversationSummary(val id: String, val summary: String?, val date: String?, val status: String?)

/** The conversation list's pages, as the list's loader asks for them ([loadPage]). */
class ConversationListApi(val repository: ChatRepository) {
    suspend fun execute(page: Int): ConversationPage = loadPage(page)
}

typealias PictureUploadScheduler = ConversationListApi
