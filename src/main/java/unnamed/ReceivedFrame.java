/*
 * Value object that pairs a received OudmonFrame with whether its CRC matched; equality, hash and
 * text form all cover both fields.
 */
package unnamed;

public final class ReceivedFrame {
    public final OudmonFrame frame;
    public final boolean crcMatches;

    public ReceivedFrame(OudmonFrame frame, boolean crcMatches) {
        this.frame = frame;
        this.crcMatches = crcMatches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ReceivedFrame) {
            ReceivedFrame that = (ReceivedFrame) other;
            if (this.frame.equals(that.frame) && this.crcMatches == that.crcMatches) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the frame's hash plus the flag's hash, so equal objects hash alike;
        // a null frame makes equals and hashCode throw.
        return Boolean.hashCode(this.crcMatches) + (this.frame.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Received(frame=" + this.frame + ", crcMatches=" + this.crcMatches + ")";
    }
}
