/*
 * Single shared instance whose timestamp and time-zone fields are both fixed at null.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZoneHolder {
   public static final TimeZoneHolder INSTANCE = new TimeZoneHolder();
   public final Long timestamp = null;
   public final TimeZone timeZone = null;
}
