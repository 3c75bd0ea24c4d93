/* Stand-in for a Persian-calendar library's day (no registry here serves one). */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PersianDate extends DateValue {
    /** Week days from Saturday, the first day of the Persian week. */
    public static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    /** 0 for Saturday to 6 for Friday. */
    public int dayOfWeek;

    public PersianDate() {
        super(new Date());
    }

    public void setDate(int gregorianYear, int gregorianMonth, int gregorianDay) {
        calendar.clear();
        calendar.set(gregorianYear, gregorianMonth - 1, gregorianDay);
        update();
    }

    public void nextDay() {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        update();
    }

    @Override
    protected void update() {
        super.update();
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) % 7;
    }

    /** yyyy/MM/dd in the Jalali calendar. */
    public String format() {
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }
}
