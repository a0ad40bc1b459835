/*
 * Joins lists of byte arrays and re-splits them in one of four ways chosen by the BlockLayout
 * ordinal. Ordinals 0, 1 and 3 first join every chunk with concatBytes, so input chunk boundaries
 * don't matter for them. Ordinal 2 filters the chunks as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ByteListUtil {

    /**
     * Holds 10^0 through 10^9, indexed by exponent; 10^10 would overflow an int.
     */
    public static final int[] POWERS_OF_TEN = new int[] {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static byte[] concatBytes(List list) {
        // Lengths are summed first so the result is allocated once at its exact size; chunks of 3
        // and 5 bytes give 8.
        int i = 0;
        for (byte[] chunk : (Iterable<byte[]>)list) {
            i += chunk.length;
        }
        byte[] result = new byte[i];
        // Write offset into result, advanced by each chunk's length so chunks follow one another
        // in list order.
        int j = 0;
        for (byte[] chunk : (Iterable<byte[]>)list) {
            ByteUtils.copyInto(chunk, result, j, 0, 0, 12);
            j += chunk.length;
        }
        return result;
    }

    public static List splitByMode(List list, BlockLayout layout) {
        switch(layout.ordinal()) {
            case 0: {
                // Cut the joined bytes into whole 40-byte blocks
                byte[] balance = ByteListUtil.concatBytes(list);
                // The block count rounds down, so 100 joined bytes keep blocks 0 and 1 (bytes
                // 0-79) and drop the last 20 bytes.
                IntSpan range = RangeUtils.until(0, balance.length / 40);
                ArrayList blocks = new ArrayList(IterableUtils.sizeOrDefault(range, 10));
                Iterator rIterator = range.iterator();
                while (((IntSpanIterator) rIterator).hasNext) {
                    int j = ((IntCursor) rIterator).nextInt();
                    blocks.add(ByteUtils.copyOfRange(balance, j * 40, (j + 1) * 40));
                }
                return blocks;
            }
            case 1: {
                byte[] bakh = ByteListUtil.concatBytes(list);
                int len = bakh.length / 40;
                if(len == 0) {
                    return Defaults.EMPTY_LIST;
                }
                ArrayList children =  new ArrayList(len);

                // Each 40-byte block keeps its payload length at offset 2 and the payload from offset 3
                for (int i = 0; i < len; i++) {
                    int progress = i * 40;

                    int stepLength = bakh[progress + 2] & 0xFF;

                    // A length of 0 or above 37 is skipped, since a payload starting at offset 3
                    // has at most 37 bytes left in its block; a length byte of 5 takes offsets 3
                    // to 7.
                    if (stepLength == 0 || stepLength > 37) continue;

                    progress = progress + 3;

                    children.add(ByteUtils.copyOfRange(bakh, progress, progress + stepLength));
                }
                return children;
            }
            case 2: {
                ArrayList nonEmpty = new ArrayList();
                for (Object object : list) {
                    // Zero-length chunks are dropped; the others keep their order and are not
                    // joined.
                    if (((byte[]) object).length == 0) continue;
                    nonEmpty.add(object);
                }
                return nonEmpty;
            }
            case 3: {
                // All chunks become one array, so the result holds that array, or is empty when
                // the joined length is zero.
                Iterable joined = Collections.singletonList(ByteListUtil.concatBytes(list));
                ArrayList nonEmpty =  new ArrayList();

                for (Object ex : joined) {
                    if (((byte[])ex).length == 0) continue;
                    nonEmpty.add(ex);
                }
                return nonEmpty;
            }
        }
        // Reached for any ordinal outside 0 to 3.
        ConfigurableProcessor.throwUnsupportedFeature();

        return null;
    }
}
