package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * The formats of recording durations and times.
 */
public final class DurationFormats {
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("mm:ss");
}
