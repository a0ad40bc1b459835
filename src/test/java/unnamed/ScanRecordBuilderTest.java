package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScanRecordBuilderTest {
    @Test
    public void describesWifiRecordAndCopiesByMask() {
        ScanRecordBuilder record = new ScanRecordBuilder("cam", "", "10.0.0.2", 18, 1, 8080, "/media", "http", "aa:bb");
        assertEquals("estado HTTP listo (18) · ssid cam · ip 10.0.0.2:8080 · modo P2P · path /media", record.describe());
        assertEquals("estado sin decir", new ScanRecordBuilder().describe());

        // Mask 3 keeps ssid and password and takes every other field from the arguments.
        ScanRecordBuilder copy = ScanRecordBuilder.copy(record, "x", "y", null, 128, 7, null, "", null, null, 3);
        assertEquals("estado FALLO al abrir el wifi (128) · ssid cam · modo 7", copy.describe());
        assertEquals(new ScanRecordBuilder("cam", "", null, 128, 7, null, "", null, null), copy);
    }
}
