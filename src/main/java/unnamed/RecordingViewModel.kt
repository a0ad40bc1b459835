package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The recording screen's state: the server's record of [recordId] (its transcript, speakers,
 * summary and action items) with its length from the phone's row, or, while the server has no
 * record, the row's pending entry. Plays the record's multimedia through [player], and holds the
 * player's state and the form shown over the screen.
 */
class RecordingViewModel(
    private val recordId: String,
    private val api: ApiService,
    private val repository: RecordingRepository,
    private val navigator: AppNavigator,
    private val context: Context,
) : ReceiverOwner(), TaskScope, UploadCanceller {
    override val coroutineContext get() = viewModelScope.coroutineContext
    private val dismiss = Callback { reset() }

    @JvmField val screenState = MutableStateFlow(ScreenState(true, null, null, dismiss))
    @JvmField val state = MutableStateFlow(PlayerUiState(null, null, PlaybackRate.NORMAL, false, 0L, 0L, 1.0F, false))
    @Suppress("UNCHECKED_CAST")
    @JvmField val uiState = state as MutableStateFlow<Any?>
    @JvmField val player: ExoPlayer = ExoPlayer.Builder(context).build()

    /** The position poll (RunBlock kind 29), running while the recording plays. */
    private var positionPoll: Job? = null

    /** The phone's row of the recording, as last loaded. */
    private var row: RecordingEntity? = null

    init {
        launch { flow.collect {} }
        // The chosen rate (a chip, or the speed label's next) is the player's speed; the recording's end stops it
        // at the start again, as the player, which decodes nothing, can't tell where the end is.
        launch {
            state.collect { current ->
                if (current.speed != current.rate.speed) {
                    player.setPlaybackSpeed(current.rate.speed)
                    state.update { PlayerUiState.copy(it, null, null, null, false, 0L, 0L, it.rate.speed, false, 0b10111111) }
                }
                if (current.playing && current.duration > 0L && current.position >= current.duration) {
                    pause()
                    player.seekTo(0L)
                    state.update { PlayerUiState.copy(it, null, null, null, false, 0L, 0L, 0.0F, false, 0b11101111) }
                }
            }
        }
    }

    override suspend fun load() {
        val row = repository.findRecordingsByName(recordId)
        this.row = row
        val response = try {
            api.fetch(recordId)
        } catch (e: Exception) {
            null
        }
        var error: String? = null
        if (response != null && response.raw.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            val record = JSON.decodeFromString(RecordModelSerializer.INSTANCE as KSerializer<RecordModel>, response.body)
            val length = row?.duration?.toLong() ?: (itemsOf(record).maxOfOrNull { it.durationMs }?.toLong() ?: 0L)
            state.update { PlayerUiState.copy(it, record, null, null, false, 0L, length, 0.0F, false, 0b11011100) }
            val url = record.multimedia?.url
            if (url != null && player.currentMediaItem == null) {
                player.setMediaItem(MediaItem.fromUri(url))
                player.prepare()
            }
        } else if (row != null) {
            val pending = PendingInfo(recordId, LibraryViewModel.labelOf(row.syncStatus), row.duration.toLong())
            state.update { PlayerUiState.copy(it, null, pending, null, false, 0L, row.duration.toLong(), 0.0F, false, 0b11011100) }
        } else {
            error = response?.let { (AbstractApiResponse.errorFrom(it) as? Exception)?.message }
                ?: context.getString(com.vekoby.app.R.string.error)
        }
        screenState.value = ScreenState(false, error, null, dismiss)
    }

    // The recording's upload, which the form's close cancels (SpeakerEditLambda's default kind): the work still
    // waiting while the row waits to upload, the row itself while it uploads.
    override val pendingUploadId get() = recordId.takeIf { row?.syncStatus == SyncStatus.PENDING_UPLOAD }
    override val activeUploadId get() = recordId.takeIf { row?.syncStatus == SyncStatus.UPLOADING }
    override val uploadTracker get() = repository
    override val uploads get() = repository

    override fun getAppContext() = context

    /** Shows [content] over the screen. */
    fun setContent(content: FormContent) {
        screenState.update { ScreenState(it.loading, it.error, content, dismiss) }
    }

    /** Closes the form over the screen. */
    fun reset() {
        screenState.update { ScreenState(it.loading, it.error, null, dismiss) }
    }

    /** Gives [speaker] the name [name] in the record the screen shows, and closes the form. */
    fun renameSpeaker(speaker: Speaker, name: String) {
        state.update { current ->
            val record = current.record ?: return@update current
            val speakers = record.speakers?.map { enrolment ->
                val fields = (enrolment as JsonElement).jsonObject
                if ((fields["id"] as? JsonPrimitive)?.contentOrNull == speaker.id) JsonObject(fields + ("name" to JsonPrimitive(name))) else enrolment
            }
            val renamed = RecordModel(1023, record.id, record.externalId, record.recordedAt, record.status, record.multimedia,
                record.transcriptionSegments, speakers, record.summary, record.actions, record.decisions)
            PlayerUiState.copy(current, renamed, null, null, false, 0L, 0L, 0.0F, false, 0b11111110)
        }
        reset()
    }

    /** Plays the recording, polling its position, or pauses it while it plays. A recording with no multimedia doesn't play. */
    fun togglePlay() {
        if (state.value.playing) return pause()
        if (player.currentMediaItem == null) return
        player.play()
        state.update { PlayerUiState.copy(it, null, null, null, true, 0L, 0L, 0.0F, false, 0b11110111) }
        positionPoll = CoroutineLauncher.launch(this, null, 0, RunBlock(this, null, 29), 3)
    }

    fun pause() {
        player.pause()
        positionPoll?.cancel()
        state.update { PlayerUiState.copy(it, null, null, null, false, 0L, 0L, 0.0F, false, 0b11110111) }
    }

    /** The next of the rates, back to the first after the last. */
    fun nextSpeed() = state.update { current ->
        PlayerUiState.copy(current, null, null, PlaybackRate.ENTRIES[(current.rate.ordinal + 1) % PlaybackRate.ENTRIES.size], false,
            0L, 0L, 0.0F, false, 0b11111011)
    }

    /** Seeks the player to where the seek bar was let go. */
    fun endSeek() {
        player.seekTo(state.value.position * 1000L)
        state.update { PlayerUiState.copy(it, null, null, null, false, 0L, 0L, 0.0F, false, 0b01111111) }
    }

    override fun onCleared() {
        player.release()
    }

    fun back() {
        navigator.controller?.popBackStack()
    }

    companion object {
        private val JSON = Json { ignoreUnknownKeys = true }

        /** The speakers the transcription enrolled, each {"id", "name"}. */
        @JvmStatic
        fun speakersOf(record: RecordModel): List<Speaker> = record.speakers.orEmpty().mapNotNull { enrolment ->
            val fields = (enrolment as JsonElement).jsonObject
            val id = fields["id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            Speaker(id, fields["name"]?.jsonPrimitive?.contentOrNull ?: id)
        }

        /** The transcript's segments, each {"speaker", "text", "start"} with the start in seconds. */
        @JvmStatic
        fun itemsOf(record: RecordModel): List<ItemModel> {
            val speakers = speakersOf(record).associateBy { it.id }
            return record.transcriptionSegments.orEmpty().map { segment ->
                val fields = (segment as JsonElement).jsonObject
                ItemModel(speakers[fields["speaker"]?.jsonPrimitive?.contentOrNull], fields["text"]?.jsonPrimitive?.contentOrNull,
                    fields["start"]?.jsonPrimitive?.intOrNull ?: 0)
            }
        }
    }
}
