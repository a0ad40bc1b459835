/*
 * Builds speech translation sessions that share one set of stores, engines, scope, lock and clock,
 * and keeps only the latest in session. Each getPlayedSpeechItems call resets the previous session
 * before replacing it. fetchNowMs reads a Long from clockProvider on a background dispatcher.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.LocalSpeechModels as CacheStore
import android.content.Context as PlatformContext
import unnamed.LocalSpeechModels as RepoStore

class SyncManager(
    val context: PlatformContext,
    val repo: RepoStore,
    val cache: CacheStore,
    val dispatcher: LanguageIdentifier2,
    val network: TranslatorManager,
    val retryPolicy: TextToSpeechEngine,
    val remote: DownloadLockHolder,
    val scope: CoroutineScope2,
    val clockProvider: FileDownloader,
) {
    var session: SpeechTranslationSession? = null
    val timeSource: () -> Long = StartupHolder::nowMs
    /**
     * One ModelStore is shared by every session and by SearchUtils.filterSelected, with 5 passed
     * straight through.
     */
    val mirror = ModelStore(cache, repo, network, retryPolicy, 5)
    val lock = IndexedAction(7)

    fun getPlayedSpeechItems(): SpeechTranslationSession {
        val messages = MessageStore()
        // Resets the old session before it is replaced. Each new session gets a fresh MessageStore
        // but the same mirror, lock and timeSource.
        session?.reset()
        val newSession = SpeechTranslationSession(
            context,
            repo,
            cache,
            dispatcher,
            network,
            retryPolicy,
            remote,
            mirror,
            messages,
            scope,
            timeSource,
            lock,
        )
        session = newSession
        return newSession
    }

    /**
     * Switches to BackgroundDispatcher.instance for the download call and returns its Long.
     */
    suspend fun getTranslationRequestByKey(): Long = withContext(BackgroundDispatcher.instance) {
        clockProvider.download()
    }

    /** The clock's time, under the name the language settings read it by. */
    suspend fun fetchNowMs(): Long = getTranslationRequestByKey()

    companion object {
        /** A new session of [manager], as the translator's view model takes it. */
        @JvmStatic
        fun createSession(manager: SyncManager): SpeechTranslationSession = manager.getPlayedSpeechItems()
    }
}
