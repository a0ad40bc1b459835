/*
 * Immutable value type for one recorded audio packet: start time, status, mode, source and target
 * language codes, and raw audio bytes. Equality compares every field, comparing the audio array by
 * content, while the hash uses only start time, status, mode and audio.
 */
package unnamed;

import java.util.Arrays;

public final class RecordPacket {
    public final byte[] audio;

    public final Timestamp startedAt;

    public final RecordMode mode;

    public final int toLanguage;

    public final int language;

    public final RecordPacketStatus status;

    public RecordPacket(Timestamp startedAt, RecordPacketStatus status, RecordMode mode, int language, int toLanguage, byte[] audio) {
        super();
        this.startedAt = startedAt;
        this.status = status;
        this.mode = mode;
        this.language = language;
        this.toLanguage = toLanguage;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RecordPacket)) {
                return false;
            }

            RecordPacket packet = (RecordPacket) other;
            Timestamp otherStartedAt = packet.startedAt;
            // status and mode are compared by reference, and startedAt must be non-null because
            // equals is called on it.
            if (!this.startedAt.equals(otherStartedAt) ||
                this.status != packet.status ||
                this.mode != packet.mode ||
                this.language != packet.language ||
                this.toLanguage != packet.toLanguage ||
                !Arrays.equals(this.audio, packet.audio)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // the language fields are not part of the hash
        return Arrays.hashCode(this.audio) + (this.mode.hashCode() + (this.status.hashCode() + this.startedAt.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints every byte of the buffer, so the text grows with the packet length.
        String audioBuffer = Arrays.toString(this.audio);
        StringBuilder sb = new StringBuilder("SmaBle3RecordPacket(startedAt=");
        sb.append(this.startedAt);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", toLanguage=");
        sb.append(this.toLanguage);
        sb.append(", audio=");
        sb.append(audioBuffer);
        sb.append(")");
        return sb.toString();
    }
}
