/*
 * Holds one frame's key, flag, payload bytes and reply marker. equals and hashCode use the array's
 * contents, so two frames with the same bytes in separate arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class SmaBleFrame {
    public final int key;
    public final FrameFlag flag;
    public final byte[] data;
    public final boolean isReply;

    /** The key under the name the record decoder reads it by. */
    public final int getType() {
        return this.key;
    }

    public SmaBleFrame(int key, FrameFlag flag, byte[] data, boolean isReply) {
        this.key = key;
        this.flag = flag;
        this.data = data;
        this.isReply = isReply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmaBleFrame)) {
            return false;
        }
        SmaBleFrame other = (SmaBleFrame) obj;
        if (this.key != other.key) {
            return false;
        }
        // The flag is compared by reference, while Arrays.equals compares the payload byte by
        // byte, with lengths included.
        return this.flag == other.flag && this.isReply == other.isReply && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain. For example, with flag hash f and data hash d,
        // the result is ((key*31 + f)*31 + d)*31 + 1231 when isReply is true, or + 1237 when it is
        // false.
        int keyHash = this.key * 31;
        int flagHash = (this.flag.hashCode() + keyHash) * 31;
        int dataHash = (Arrays.hashCode(this.data) + flagHash) * 31;
        return Boolean.hashCode(this.isReply) + dataHash;
    }

    @Override 
    public final String toString() {
        FrameFlag frameFlag = this.flag;
        boolean reply = this.isReply;
        // Arrays.toString prints the payload as signed decimal bytes, such as [1, -2].
        String arrays = Arrays.toString(this.data);
        StringBuilder sb = new StringBuilder("SmaBle3Frame(key=");
        sb.append(this.key);
        sb.append(", flag=");
        sb.append(frameFlag);
        sb.append(", data=");
        sb.append(arrays);
        sb.append(", isReply=");
        sb.append(reply);
        sb.append(")");
        return sb.toString();
    }
}
