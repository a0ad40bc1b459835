/*
 * Immutable value holding a phrase, an optional pronunciation number and a gesture code, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

public final class WakeWordHint {
    public final int gesture;
    public final String phrase;
    public final Integer pronunciation;

    public WakeWordHint(String str, Integer num, int i) {
        this.phrase = str;
        this.pronunciation = num;
        this.gesture = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WakeWordHint)) {
            return false;
        }
        WakeWordHint wakeWordHint = (WakeWordHint) obj;
        // phrase is compared by calling equals on it, so it must be non-null; pronunciation may be
        // null on either side.
        return this.phrase.equals(wakeWordHint.phrase) && CharUtils.areEqual(this.pronunciation, wakeWordHint.pronunciation) && this.gesture == wakeWordHint.gesture;
    }

    @Override
    public final int hashCode() {
        // Combines phrase, pronunciation (0 when null) and gesture with multiplier 31 in that
        // order, consistent with equals.
        int iHashCode = this.phrase.hashCode() * 31;
        Integer num = this.pronunciation;
        return Integer.hashCode(this.gesture) + ((iHashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.appendInt(new StringBuilder("WakeWordHint(phrase=").append(this.phrase).append(", pronunciation=").append(this.pronunciation).append(", gesture="), this.gesture, ")");
    }
}
