/*
 * Stand-in for a Persian-calendar library's date (no registry here serves one): a moment and its
 * Jalali (Solar Hijri) year, month and day, computed with the usual day-count arithmetic.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class DateValue {
    public final Calendar calendar = Calendar.getInstance();
    public int year;
    public int month;
    public int day;

    public DateValue(Date date) {
        calendar.setTime(date);
        update();
    }

    /** Recomputes the Jalali fields from the Gregorian calendar. */
    protected void update() {
        int gy = calendar.get(Calendar.YEAR);
        int gm = calendar.get(Calendar.MONTH) + 1;
        int gd = calendar.get(Calendar.DAY_OF_MONTH);
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBeforeMonth[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = jy;
        if (days < 186) {
            month = 1 + days / 31;
            day = 1 + days % 31;
        } else {
            month = 7 + (days - 186) / 30;
            day = 1 + (days - 186) % 30;
        }
    }
}
