package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ByteCodecsTest {
    @Test
    public void splitsChunksByEachLayout() {
        byte[] blocks = new byte[100];
        blocks[2] = 2;
        blocks[3] = 7;
        blocks[4] = 8;
        blocks[42] = 38;
        List chunks = Arrays.asList(Arrays.copyOfRange(blocks, 0, 60), new byte[0], Arrays.copyOfRange(blocks, 60, 100));

        List fixed = ByteListUtil.splitByMode(chunks, BlockLayout.FixedBlocks);
        assertEquals(2, fixed.size());
        assertEquals(40, ((byte[]) fixed.get(1)).length);
        // The second block's length of 38 cannot fit in 37 bytes, so only the first frame is kept.
        List prefixed = ByteListUtil.splitByMode(chunks, BlockLayout.LengthPrefixed);
        assertEquals(1, prefixed.size());
        assertArrayEquals(new byte[] {7, 8}, (byte[]) prefixed.get(0));
        assertEquals(2, ByteListUtil.splitByMode(chunks, BlockLayout.PerChunk).size());
        assertEquals(100, ((byte[]) ByteListUtil.splitByMode(chunks, BlockLayout.Joined).get(0)).length);
        assertEquals(0, ByteListUtil.splitByMode(Arrays.asList(new byte[39]), BlockLayout.LengthPrefixed).size());
    }

    @Test
    public void readsBigEndianInt32OrNullWhenShort() {
        assertEquals(Integer.valueOf(258), ByteUtils2.readInt32(1, new byte[] {9, 0, 0, 1, 2}));
        assertEquals(Integer.valueOf(-1), ByteUtils2.readInt32(0, new byte[] {-1, -1, -1, -1}));
        assertNull(ByteUtils2.readInt32(2, new byte[] {0, 0, 1, 2, 3}));
    }

    @Test
    public void endianStreamFollowsByteOrderAndRefusesShortInput() throws IOException {
        EndianDataInputStream in = new EndianDataInputStream(new byte[] {1, 2, 3, 4, 1, 2, -1});
        in.byteOrder = ByteOrder.LITTLE_ENDIAN;
        assertEquals(0x04030201, in.readInt());
        in.byteOrder = ByteOrder.BIG_ENDIAN;
        assertEquals(0x0102, in.readUnsignedShort());
        assertEquals(6, in.bytesRead);
        assertEquals(7, in.length);
        assertThrows(EOFException.class, in::readShort);
        assertThrows(EOFException.class, () -> in.skipFully(1));

        EndianDataInputStream odd = new EndianDataInputStream(new byte[] {1, 2});
        odd.byteOrder = null;
        assertEquals("Invalid byte order: null", assertThrows(IOException.class, odd::readShort).getMessage());
    }
}
