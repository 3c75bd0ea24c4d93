/* Stand-in for a Persian-calendar library's formatter (no registry here serves one). */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public class PersianDateFormatter {
    /** yyyy/MM/dd HH:mm in the Jalali calendar. */
    public String format(DateValue date) {
        return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d", date.year, date.month, date.day,
                date.calendar.get(Calendar.HOUR_OF_DAY), date.calendar.get(Calendar.MINUTE));
    }
}
