/*
 * Wraps a map from integer tags to raw byte arrays and decodes selected tags. Tag 7 gives a
 * battery status, tag 28 a length-prefixed label, and any tag a string cut at its first zero byte.
 * Equality compares the tag sets and array contents, while hashCode uses only the tag set.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class XsxInfo {
    public final LinkedHashMap<Integer, byte[]> entries;

    public XsxInfo(LinkedHashMap<Integer, byte[]> lhm) {
        this.entries = lhm;
    }

    public final BatteryStatus parseTag7() {
        byte[] bs = (byte[]) entries.get(7);
        if (bs == null) return null;
        // An absent or empty array gives null.
        if (bs.length == 0) bs = null;
        if (bs == null) return null;
        // Each byte's low 7 bits become the level and its top bit the flag, so 0x85 gives 5 with
        // the flag set. When ByteUtils.u returns null for index 1, only the first level is filled.
        BatteryLevel level0 = new BatteryLevel(bs[0] & 127, (bs[0] & 128) != 0);
        BatteryLevel level1 = null;
        Number lev = ByteUtils.u(1, bs);
        if (lev != null) {
            level1 = new BatteryLevel(lev.byteValue() & 127, (lev.byteValue() & 128) != 0);
        }
        return new BatteryStatus(level0, level1);
    }

    public final String getLabel() {
        byte[] bs = (byte[]) entries.get(28);
        if (bs == null) return null;
        if (bs.length < 2) return null;
        // Byte 1 is an unsigned length and the text starts at byte 2, so a length of 3 needs at
        // least 5 bytes or null is returned.
        int len = bs[1] & 0xFF;
        if (bs.length < len + 2) return null;
        String content = Strings3.g(ByteUtils.m(bs, 2, 2 + len));
        int startIx = 0;
        int endIx = content.length() - 1;
        boolean startFound = false;
        // Trims characters up to and including spaces from both ends.
        while (startIx <= endIx) {
            boolean blank = content.charAt(startFound ? endIx : startIx) <= ' ';
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    startIx++;
                }
            } else {
                if (!blank) {
                    break;
                }
                endIx--;
            }
        }
        String result = content.subSequence(startIx, endIx + 1).toString();
        // A label that is empty after trimming gives null.
        if (result.length() == 0) return null;
        return result;
    }

    public final String getStringAt(int tag) {
        byte[] bs = (byte[]) entries.get(tag);
        if (bs == null) return null;

        // Finds the first zero byte. The bytes before it, or all bytes when there is none, are
        // decoded by Strings3.g and passed through nb6.U. An empty result gives null.
        int nullId = -1;
        for (int i = 0, length = bs.length; i < length; i++) {
            if (bs[i] == 0) {
                nullId = i;
                break;
            }
        }
        Integer pos = nullId;
        if (pos < 0) pos = null;
        if (pos != null) nullId = pos;

        String result = nb6.U(Strings3.g(ByteUtils.m(bs, 0, nullId != -1 ? nullId : bs.length))).toString();
        if (result == null || result.length() == 0) return null;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof XsxInfo)) return false;
            if (!CharUtils.f(entries.keySet(), ((XsxInfo) other).entries.keySet())) return false;
            // Equal key sets with an empty map mean equal. Otherwise each array must match the
            // other object's array byte for byte.
            if (entries.isEmpty()) return true;
            for (Object o : entries.entrySet()) {
                int tag = ((Number)((Map.Entry)o).getKey()).intValue();
                byte[] raw = (byte[]) ((Map.Entry)o).getValue();
                byte[] otherRaw = (byte[]) ((XsxInfo)other).entries.get(tag);
                if (otherRaw == null || !Arrays.equals(otherRaw, raw)) return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects always share key sets, so hashing only the keys keeps hashCode consistent
        // with equals.
        return entries.keySet().hashCode();
    }

    @Override
    public final String toString() {
        return "XsxInfo(raw=" + entries + ")";
    }
}
