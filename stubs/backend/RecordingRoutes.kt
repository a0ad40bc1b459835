// Stand-in for the backend's transcription of recordings: a registered recording is answered as the app's RecordModel, transcribed from its uploaded file.
package backend

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * Answers `recordings/<name>` with the record the recording screen reads: hash, external id,
 * recording time, status, multimedia and the transcription. The transcriber reads the uploaded
 * file as text whose lines are "Speaker: words": each line is a segment of that speaker, starting
 * where its share of the words falls in the recording's duration. The summary is the first
 * sentence said; action items are the sentences where someone "will" do something, and decisions
 * those that say "decided" or "agreed". A file that is not such text stays PROCESSING, untranscribed.
 */
class RecordingRoutes(private val server: BackendServer) {
    private class Segment(val speaker: String, val text: String)

    init {
        server.uploadRoutes.view = ::model
    }

    private fun model(registration: JsonObject): JsonObject {
        val hash = (registration["multimedia"] as? JsonPrimitive)?.contentOrNull.orEmpty()
        val duration = (registration["duration"] as? JsonPrimitive)?.longOrNull ?: 0L
        val recordedAt = (registration["recordedAt"] as? JsonPrimitive)?.longOrNull ?: 0L
        val segments = server.uploadRoutes.uploads[hash]?.let { transcribe(it.bytes.toByteArray()) }
        return buildJsonObject {
            put("hash", hash)
            put("external_id", (registration["externalId"] as? JsonPrimitive)?.contentOrNull)
            put("recorder_at", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(recordedAt).atOffset(ZoneOffset.UTC)))
            put("status", if (segments == null) "PROCESSING" else "COMPLETED")
            put("multimedia", buildJsonObject {
                put("hash", hash)
                put("url", "${server.baseUrl}files/$hash")
            })
            if (segments != null) {
                val speakers = segments.map { it.speaker }.distinct()
                val words = segments.map { it.text.split(Regex("\\s+")).size }
                put("transcription_enrolments", buildJsonArray {
                    speakers.forEachIndexed { index, name -> add(buildJsonObject { put("id", "S${index + 1}"); put("name", name) }) }
                })
                put("transcription_segments", buildJsonArray {
                    var before = 0
                    segments.forEachIndexed { index, segment ->
                        add(buildJsonObject {
                            put("speaker", "S${speakers.indexOf(segment.speaker) + 1}")
                            put("text", segment.text)
                            put("start", duration * before / words.sum().coerceAtLeast(1))
                        })
                        before += words[index]
                    }
                })
                val sentences = segments.flatMap { segment ->
                    segment.text.split(Regex("(?<=[.!?])\\s+")).filter { it.isNotBlank() }.map { segment.speaker to it }
                }
                sentences.firstOrNull()?.let { put("transcription_summary", it.second) }
                put("transcription_actions", JsonArray(sentences.filter { " will " in " ${it.second} " }.map { JsonPrimitive(it.second) }))
                put("transcription_decisions", JsonArray(sentences.filter { it.second.contains(Regex("\\b(decided|agreed)\\b")) }
                    .map { JsonPrimitive(it.second) }))
            }
        }
    }

    /** The file's "Speaker: words" lines, or null when it is not such text. */
    private fun transcribe(bytes: ByteArray): List<Segment>? {
        val text = bytes.decodeToString()
        if (text.isBlank() || text.any { it.isISOControl() && it != '\n' && it != '\r' && it != '\t' }) return null
        val segments = text.lines().filter { it.isNotBlank() }.map { line ->
            val colon = line.indexOf(':')
            if (colon <= 0) return null
            Segment(line.substring(0, colon).trim(), line.substring(colon + 1).trim())
        }
        return segments.ifEmpty { null }
    }
}
