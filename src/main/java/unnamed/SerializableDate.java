/*
 * Serializable, comparable wrapper around a LocalDate, serialized through LocalDateSerializer. It
 * orders, compares and hashes by the wrapped date, and toString returns the LocalDate's ISO text
 * form.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalDate;

@Serialized(with = LocalDateSerializer.class)
public final class SerializableDate implements Comparable, Serializable {
    public static final SerializableDateCompanion Companion = new SerializableDateCompanion();
    public final LocalDate date;

    static {
        LocalDate min = LocalDate.MIN;
        LocalDate max = LocalDate.MAX;
    }

    public SerializableDate(LocalDate localDate) {
        this.date = localDate;
    }

    /**
     * Invalid parts such as month 13 or day 32 surface as an IllegalArgumentException wrapping the
     * DateTimeException, not as the date-time exception itself.
     */
    public SerializableDate(int year, int month, int day) {
        this(toDate(year, month, day));
    }

    private static LocalDate toDate(int year, int month, int day) {
        try {
            LocalDate date = LocalDate.of(year, month, day);
            return date;
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public int compareTo(Object other) {
        // Comparing with anything that is not a SerializableDate throws ClassCastException.
        // Otherwise the order is chronological, with the earlier date sorting first.
        SerializableDate serializableDate = (SerializableDate) other;
        return this.date.compareTo(serializableDate.date);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SerializableDate) && CharUtils.areEqual(this.date, ((SerializableDate) obj).date);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public String toString() {
        String localDate = this.date.toString();
        return localDate;
    }
}
