/*
 * Thin static wrappers: format and formatNow both format the current time, join and concat both
 * join three strings, and appendAndBuild appends to the given builder, changing it, before
 * returning its text. SimpleDateFormat is not thread-safe, so one format instance must not reach
 * these from two threads at once.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Small string helpers: the current time in a format, and joining pieces. */
public final class DateFormatHelper {
    private DateFormatHelper() {
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String format(SimpleDateFormat format) {
        return formatNow(format);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, Object middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
