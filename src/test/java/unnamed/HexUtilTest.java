package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HexUtilTest {
    @Test
    public void encodesAndDecodesEveryByteValue() {
        byte[] all = new byte[256];
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) i;
        }
        String hex = HexUtil.encodeHex(all);
        assertEquals("00010203", hex.substring(0, 8));
        assertEquals("feff", hex.substring(hex.length() - 4));
        assertArrayEquals(all, HexUtil.decodeHex(hex));
        assertArrayEquals(new byte[] {(byte) 0xA5}, HexUtil.decodeHex("A5"));
    }

    @Test
    public void refusesOddLengthAndNonHexInput() {
        assertEquals("Expected a string of even length",
                assertThrows(IllegalStateException.class, () -> HexUtil.decodeHex("abc")).getMessage());
        assertEquals("input is not hexadecimal",
                assertThrows(IllegalStateException.class, () -> HexUtil.decodeHex("0g")).getMessage());
    }
}
