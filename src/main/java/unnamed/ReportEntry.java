/*
 * Mutable record of report fields, with one shared DecimalFormat fixed to English number
 * formatting whatever the device locale.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class ReportEntry {
    public static final DecimalFormat DECIMAL_FORMAT = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);

    public Boolean enabled;
    public String label;
    public String title;
    public String subtitle;
    public long duration;
    public long timestamp;
    public String note;
    public int count;
    public int index;
}
