package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The recording screen's times: lengths and positions in seconds as m:ss (h:mm:ss from an hour),
 * and dates in the phone's zone as the library lists them.
 */
public final class TimeFormat {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter DATE_WITH_SECONDS = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    public static final DateTimeFormatter FORMATTER = DATE;

    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long rest = seconds % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, rest) : String.format("%d:%02d", minutes, rest);
    }

    public static String formatDate(ZonedDateTime date, boolean withSeconds) {
        ZonedDateTime local = date.withZoneSameInstant(java.time.ZoneId.systemDefault());
        return (withSeconds ? DATE_WITH_SECONDS : DATE).format(local);
    }
}
