package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NumberUtilsTest {
    @Test
    public void interpolatesBetweenAndBeyondTheTable() {
        float[] inputs = {1f, 3f};
        float[] outputs = {10f, 30f};
        assertEquals(20f, NumberUtils.interpolate(2f, inputs, outputs), 0f);
        assertEquals(-5f, NumberUtils.interpolate(-0.5f, inputs, outputs), 0f);
        assertEquals(60f, NumberUtils.interpolate(6f, inputs, outputs), 0f);
    }

    @Test
    public void namesTheBadIndexInRangeChecks() {
        assertEquals("index (5) must be less than size (5)",
                assertThrows(IndexOutOfBoundsException.class, () -> NumberUtils.checkIndex(5, 5)).getMessage());
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> NumberUtils.checkFromToIndex(2, 1, 4)).getMessage());
        assertEquals("negative size: -1",
                assertThrows(IllegalStateException.class, () -> NumberUtils.checkIndex(0, -1)).getMessage());
    }
}
