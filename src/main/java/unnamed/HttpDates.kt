/*
 * Parses the date text of an HTTP header into epoch milliseconds. parseHttpDate splits the first
 * endIndex characters into tokens with findDelimiter and tests each token against the time, day,
 * month and year patterns of HttpDatePatterns, reusing one Matcher. It keeps the first match for
 * each field, checks the ranges, and builds the instant with a strict GregorianCalendar in
 * TimeZoneHolder.zone. A separate helper runs a block through a CoroutineRunner and returns the
 * value left in a holder.
 */
package unnamed

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.jvm.functions.Function3

object HttpDates {
    @JvmStatic
    suspend fun <T> withCoroutineResult(
        coroutineRunner: CoroutineRunner,
        block: Function3<Any?, Any?, Any?, Any?>
    ): T {
        // The value is read from the holder after run returns and is cast to T without a check, so
        // a type mismatch shows up only where the caller uses the result.
        val result = ObjectHolder()
        coroutineRunner.run(SuspendBranchLambda(block, result, 24))
        return result.value as T
    }

    // Returns the first index in [start, end) whose character is a date character
    // (or, with invert, is not one); end when there is none.
    @JvmStatic
    fun findDelimiter(
        start: Int,
        end: Int,
        input: String,
        invert: Boolean
    ): Int {
        var i = start
        while (i < end) {
            val charAt: Char = input.get(index = i)
            // Control characters other than tab, and characters from DEL upward, also count as
            // token characters here.
            if (!((charAt < ' ' && charAt != '\t' || charAt.compareTo('\u007f') >= 0 || '0' <= charAt && charAt < ':' || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == invert)) {
                return i
            }
            i++
        }
        return end
    }

    @JvmStatic
    fun parseHttpDate(endIndex: Int, input: String): Long {
        var position = findDelimiter(
            start = 0, end = endIndex, input = input, invert = false,
        )

        val matcher = HttpDatePatterns.timePattern.matcher(input)
        var year = -1
        var hour = -1

        var day = -1
        var month = -1
        var minute = -1
        var second = -1
        // Each pass takes one token [position, end). end is the first non-token character after
        // position, and the next position skips past the separators that follow.
        while (position < endIndex) {
            val end = findDelimiter(
                start = position + 1,
                end = endIndex,
                input = input,
                invert = true,
            )

            matcher.region(position, end)
            // The order matters: a token is tried as a time first, then as a day, then as a month,
            // then as a year. Each field is set only once, so later tokens of the same shape are
            // ignored.
            if (hour == -1 && matcher.usePattern(HttpDatePatterns.timePattern).matches()) {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            } else if (day == -1 && matcher.usePattern(HttpDatePatterns.dayPattern).matches()) {
                day = matcher.group(1).toInt()
            } else {
                if (month != -1 || matcher.usePattern(HttpDatePatterns.monthPattern).matches() == false) {
                    if (year == -1 && matcher.usePattern(HttpDatePatterns.yearPattern).matches()) {
                        year = matcher.group(1).toInt()
                    }
                } else {
                    val group = matcher.group(1).lowercase(Locale.US)

                    // The month number is the index of the lowercased name within the month
                    // pattern's own text, divided by four, so it depends on how that pattern is
                    // laid out.
                    month =
                        HttpDatePatterns.monthPattern.pattern().indexOf(string = group) / 4
                }
            }
            position = findDelimiter(
                start = end + 1,
                end = endIndex,
                input = input,
                invert = false,
            )
        }

        // Two-digit years: 70 to 99 become 1970 to 1999 (94 becomes 1994), and 0 to 69 become 2000
        // to 2069 (25 becomes 2025).
        if (70 <= year && year < 100) {
            year += 1900
        }

        if (year >= 0 && year < 70) {
            year += 2000
        }

        // Each require throws IllegalArgumentException when a field is still -1 or out of range.
        require(year >= 1601)

        require(month != -1)

        require(1 <= day && day < 32)

        require(hour >= 0 && hour < 24)

        require(minute >= 0 && minute < 60)

        require(second >= 0 && second < 60)

        val calendar: Calendar =
            GregorianCalendar(TimeZoneHolder.zone)
        // A non-lenient calendar rejects impossible dates, such as day 31 in a 30-day month, when
        // timeInMillis is read instead of rolling them over.
        calendar.isLenient = false
        calendar.set(1, year)
        // The month is shifted down by one because Calendar counts months from zero.
        calendar.set(2, month - 1)
        calendar.set(5, day)
        calendar.set(11, hour)
        calendar.set(12, minute)
        calendar.set(13, second)
        calendar.set(14, 0)
        return calendar.timeInMillis
    }
}
