package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.json.Json;

import org.junit.Test;

public class LocalDateTimeSerializerTest {
    private final LocalDateTimeSerializer serializer = new LocalDateTimeSerializer();

    @Test
    public void writesAndReadsIsoTextAndNull() {
        LocalDateTime time = LocalDateTime.of(2024, 5, 1, 12, 30, 15);
        String json = Json.Default.encodeToString(serializer, time);
        assertEquals("\"2024-05-01T12:30:15\"", json);
        assertEquals(time, Json.Default.decodeFromString(serializer, json));
        assertEquals("null", Json.Default.encodeToString(serializer, null));
        assertNull(Json.Default.decodeFromString(serializer, "null"));
    }

    @Test
    public void refusesTextThatIsNoDateTime() {
        assertThrows(DateTimeParseException.class, () -> Json.Default.decodeFromString(serializer, "\"yesterday\""));
    }
}
