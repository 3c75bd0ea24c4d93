/*
 * Turns dates into short relative-time labels. formatRelativeDay compares a yyyy-MM-dd string with
 * today's date and returns a day-count label. timeAgo turns the stored timestampMillis into an
 * elapsed-time label in the largest whole unit.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class RelativeTimeFormatter {

    public final long timestampMillis;

    public RelativeTimeFormatter(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }


    public static String formatRelativeDay(String s){
        long counter = 0;


        if ( s!=null) {
            // Today is formatted and reparsed with the same pattern, so both dates sit at midnight
            // and only the calendar days differ.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String strDate = "" + sdf.format(new Date());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            try {
                Date oldDate = formatter.parse(s);
                Date currentDate = formatter.parse(strDate);
                long diffInMillisec = oldDate.getTime() - currentDate.getTime();
                // The conversion truncates toward zero. A date two days after today gives counter
                // 2, so the label is 2 followed by the days-ahead suffix.
                counter = TimeUnit.DAYS.convert(diffInMillisec, TimeUnit.MILLISECONDS);
            } catch (ParseException e) {
                // A date that does not parse gets no label, not the today label.
                e.printStackTrace();
                return "";
            }

            // Counters 0 and 1 get fixed labels, and any other value uses the count with a suffix.
            if(counter==0)
                return "امروز";
            else if(counter == 1)
                return "فردا";
            else return counter+" روز آینده ";
        }
        return "";
    }

    public final String timeAgo() {
        long now = new Date().getTime();

        // Each unit is the previous one divided down in integer arithmetic. Example: a 90,000,000
        // ms gap gives 90000 seconds, 1500 minutes, 25 hours, 1 day and 0 months, so the day label
        // is returned.
        int seconds = (int) Math.floor((now - timestampMillis)/1000);
        int minutes = (int) Math.floor(seconds / 60);
        int hours = (int) Math.floor(minutes / 60);
        int days = (int) Math.floor(hours / 24);
        int months = (int) Math.floor(days / 30);
        int years = (int) Math.floor(months / 12);

        // The first positive unit from years down wins, with months counted as 30 days and years
        // as 12 months. A timestamp at or after now leaves seconds at 0 or below and falls through
        // to the final label.
        if (years > 0) {
            //between 1 to billions
            String msg = " سال قبل";
            return (years+msg);
        } else if (months > 0 && years <= 0) {
            //between 1 to 11
            String msg = " ماه قبل";
            return (months + msg);
        } else if (days > 0 && months <= 0) {
            //between 1 to 29
            String msg = " روز قبل";
            return (days + msg);
        } else if (hours > 0 && days <= 0) {
            //between 1 to 23
            String msg = " ساعت قبل";
            return (hours + msg);
        } else if (minutes > 0 && hours <= 0) {
            //between 1 to 59
            String msg = " دقیقه پیش";
            return (minutes + msg);
        } else if (seconds > 0 && minutes <= 0) {
            //between 1 to 59
            String msg = " ثانیه پیش";
            return (seconds + msg);
        } else {
            return "هم اکنون";
        }
    }
}
