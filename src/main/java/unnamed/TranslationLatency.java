/*
 * An immutable record of millisecond timestamps for one translation. The end-of-speech time is
 * always set; the recognition, translation and audio-start times may be null. copy builds
 * variants, and equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class TranslationLatency {
    public final long speechEndMs;
    public final Long recognizedMs;
    public final Long translatedMs;
    public final Long audioStartedMs;

    public TranslationLatency(long l, Long l2, Long l3, Long l4) {
        this.speechEndMs = l;
        this.recognizedMs = l2;
        this.translatedMs = l3;
        this.audioStartedMs = l4;
    }

    /**
     * Bits 2, 4 and 8 of n keep the recognized, translated and audio-start values from latency
     * instead of the values passed in. Bit 1 is not read, and speechEndMs is always copied. For
     * example, n = 6 keeps recognized and translated, and takes audioStarted from l3.
     */
    public static TranslationLatency copy(TranslationLatency latency, Long l, Long l2, Long l3, int n) {
        long l4 = latency.speechEndMs;
        if ((n & 2) != 0) {
            l = latency.recognizedMs;
        }
        Long object = l;
        if ((n & 4) != 0) {
            l2 = latency.translatedMs;
        }
        Long object2 = l2;
        if ((n & 8) != 0) {
            l3 = latency.audioStartedMs;
        }
        return new TranslationLatency(l4, object, object2, l3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TranslationLatency)) return false;
        object = (TranslationLatency)object;
        if (this.speechEndMs != ((TranslationLatency)object).speechEndMs) return false;
        if (!ObjectChecks.equalsNullable(this.recognizedMs, ((TranslationLatency)object).recognizedMs)) return false;
        if (!ObjectChecks.equalsNullable(this.translatedMs, ((TranslationLatency)object).translatedMs)) return false;
        if (!ObjectChecks.equalsNullable(this.audioStartedMs, ((TranslationLatency)object).audioStartedMs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null and is folded in with the usual multiplier of 31.
        int n = Long.hashCode(this.speechEndMs) * 31;
        Long recognized = this.recognizedMs;
        int n2 = (n + (recognized == null ? 0 : recognized.hashCode())) * 31;
        Long translated = this.translatedMs;
        int n3 = (n2 + (translated == null ? 0 : translated.hashCode())) * 31;
        Long audioStarted = this.audioStartedMs;
        return n3 + (audioStarted != null ? audioStarted.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long l = this.speechEndMs;
        Long l2 = this.recognizedMs;
        Long l3 = this.translatedMs;
        return "TranslationLatency(speechEndMs=" + l + ", recognizedMs=" + l2 + ", translatedMs=" + l3 + ", audioStartedMs=" + this.audioStartedMs + ")";
    }
}
