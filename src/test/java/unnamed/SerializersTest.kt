/*
 * Checks the app's kotlinx serializers against JSON shapes. RecordModel is tested for its round
 * trip, defaults and failures, Deeplink for its type enum, and Location for its lat/lon object.
 * One Json that ignores unknown keys serves every test, and each serializer is cast to a typed
 * KSerializer.
 */
package unnamed

import android.location.Location
import com.landenex.androidcore.domain.model.DeeplinkType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class SerializersTest {
    /**
     * Ignoring unknown keys does not excuse missing fields or unknown enum names, which is what
     * the failure tests rely on.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val records = RecordModel.Companion.serializer() as KSerializer<RecordModel>

    @Test
    fun recordRoundTripsAsTheBackendSendsIt() {
        val body = """{"hash":"h1","external_id":null,"recorder_at":"2024-05-01T10:00:00+02:00",
            "multimedia":{"hash":"m1","url":"https://files/m1"},"transcription_segments":[{"text":"hi","speaker":0}],
            "transcription_summary":"short","transcription_actions":["call"],"transcription_decisions":[]}"""
        // The body has no status, so it decodes to the default PENDING; it has no enrolments, so
        // speakers is null.
        val record = json.decodeFromString(records, body)
        assertEquals("h1", record.id)
        assertEquals(RecordStatus.PENDING, record.status)
        assertEquals(Multimedia("m1", "https://files/m1"), record.multimedia)
        assertEquals(listOf("call"), record.actions)
        assertEquals(null, record.speakers)
        // With defaults not encoded, status and the null-by-default enrolments are omitted.
        // external_id is written as null because, unlike them, it is required in the input.
        val written = json.encodeToString(records, record)
        // The default status and the absent enrolments are left out; the nullable external_id stays.
        assertFalse(written.contains("status"))
        assertFalse(written.contains("transcription_enrolments"))
        assertTrue(written.contains("\"external_id\":null"))
        assertEquals(record, json.decodeFromString(records, written))
        // Adds a status right after the hash by plain string replacement, keeping the rest of the
        // body unchanged.
        val done = json.decodeFromString(records, body.replace("\"hash\":\"h1\",", "\"hash\":\"h1\",\"status\":\"COMPLETED\","))
        assertEquals(RecordStatus.COMPLETED, done.status)
    }

    @Test
    fun recordWithoutARequiredFieldOrWithAnUnknownStatusFails() {
        val missing = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(records, """{"hash":"h1","external_id":"e","recorder_at":"2024-05-01T10:00:00Z"}""")
        }
        // Only multimedia is reported, so the absent transcription fields must all have defaults.
        assertEquals(listOf("multimedia"), missing.missingFields)
        // LOST is not a RecordStatus entry, and enum decoding rejects it with a
        // SerializationException.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(records, """{"hash":"h1","external_id":"e","recorder_at":"2024-05-01T10:00:00Z",
                "status":"LOST","multimedia":{"hash":"m"}}""")
        }
    }

    @Test
    fun deeplinkRoundTripsAndRejectsAnUnknownType() {
        val deeplinks = DeeplinkTypeCompanion().serializer() as KSerializer<Deeplink>
        val link = json.decodeFromString(deeplinks, """{"type":"PORTAL","url":"acmeapp://portal"}""")
        assertEquals(Deeplink(DeeplinkType.PORTAL, "acmeapp://portal"), link)
        assertEquals(link, json.decodeFromString(deeplinks, json.encodeToString(deeplinks, link)))
        assertThrows(SerializationException::class.java) { json.decodeFromString(deeplinks, """{"type":"SHOP"}""") }
    }

    @Test
    fun locationRoundTripsAndNeedsBothCoordinates() {
        val locations = LocationSerializer() as KSerializer<Location?>
        val place = Location("").apply { latitude = 40.4; longitude = -3.7 }
        val written = json.encodeToString(locations, place)
        // Only the coordinates are written; the provider and other Location fields are dropped.
        assertEquals("""{"lat":40.4,"lon":-3.7}""", written)
        val read = json.decodeFromString(locations, written)!!
        assertEquals(40.4, read.latitude, 0.0)
        assertEquals(-3.7, read.longitude, 0.0)
        // A missing lon raises an IllegalStateException rather than a SerializationException, so
        // its type and message are checked exactly.
        val error = assertThrows(IllegalStateException::class.java) { json.decodeFromString(locations, """{"lat":1.0}""") }
        assertEquals("Longitude not found", error.message)
    }
}
