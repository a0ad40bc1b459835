// Stand-in for Material3's DatePickerColors: its 24 colours (packed) in its constructor's order, and the date field's colours.
package unnamed;

public final class PickerColors {
    public final long[] colors = new long[24];
    public final Object fieldColors;

    public PickerColors(long container, long title, long headline, long weekday, long subhead, long navigation, long year, long disabledYear, long currentYear, long selectedYear, long disabledSelectedYear, long selectedYearContainer, long disabledSelectedYearContainer, long day, long disabledDay, long selectedDay, long disabledSelectedDay, long selectedDayContainer, long disabledSelectedDayContainer, long today, long todayBorder, long dayInRange, long dayInRangeContainer, long divider,
            Object fieldColors) {
        colors[0] = container;
        colors[1] = title;
        colors[2] = headline;
        colors[3] = weekday;
        colors[4] = subhead;
        colors[5] = navigation;
        colors[6] = year;
        colors[7] = disabledYear;
        colors[8] = currentYear;
        colors[9] = selectedYear;
        colors[10] = disabledSelectedYear;
        colors[11] = selectedYearContainer;
        colors[12] = disabledSelectedYearContainer;
        colors[13] = day;
        colors[14] = disabledDay;
        colors[15] = selectedDay;
        colors[16] = disabledSelectedDay;
        colors[17] = selectedDayContainer;
        colors[18] = disabledSelectedDayContainer;
        colors[19] = today;
        colors[20] = todayBorder;
        colors[21] = dayInRange;
        colors[22] = dayInRangeContainer;
        colors[23] = divider;
        this.fieldColors = fieldColors;
    }

    private PickerColors(long[] colors, Object fieldColors) {
        System.arraycopy(colors, 0, this.colors, 0, 24);
        this.fieldColors = fieldColors;
    }

    /**
     * copy$default as the date picker style calls it: the container, title, selected year, selected year container, day,
     * selected day, selected day container, today and today border colours (fields 0, 1, 9, 11, 13, 15, 17, 19, 20) and the
     * field colours (24); a set bit of mask, by field, keeps the current value.
     */
    public static PickerColors a(PickerColors base, long container, long title, long selectedYear, long selectedYearContainer,
            long day, long selectedDay, long selectedDayContainer, long today, long todayBorder, Object fieldColors, int mask) {
        long[] given = {container, title, selectedYear, selectedYearContainer, day, selectedDay, selectedDayContainer, today, todayBorder};
        int[] fields = {0, 1, 9, 11, 13, 15, 17, 19, 20};
        PickerColors copy = new PickerColors(base.colors, (mask & (1 << 24)) != 0 ? base.fieldColors : fieldColors);
        for (int i = 0; i < fields.length; i++) {
            if ((mask & (1 << fields[i])) == 0) {
                copy.colors[fields[i]] = given[i];
            }
        }
        return copy;
    }
}
