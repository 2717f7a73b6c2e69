/*
 * Supplies a Calendar, Locale and TimeZone that follow per-thread overrides, falling back to the
 * JVM defaults when the thread has set none. The class also holds a UTC zone and a CP1252 charset,
 * and installs a hook when it first loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarUtils {
    public static final TimeZone UTC = TimeZone.getTimeZone(ZoneOffset.UTC);
    public static final Charset CP1252 = Charset.forName("CP1252");
    /**
     * Per-thread values: an override set on one thread leaves every other thread on the defaults.
     */
    public static final ThreadLocal zoneOverride = new ThreadLocal<>();
    public static final ThreadLocal localeOverride = new ThreadLocal<>();

    static {
        StaticHooks.install(new HookAction(7));
    }

    private CalendarUtils() {
    }

    public static Calendar getCalendar() {
        // Resolves both through the override getters, so zone and locale overrides take effect
        // independently.
        return Calendar.getInstance(getTimeZone(), getLocale());
    }

    public static Locale getLocale() {
        Locale locale = (Locale) localeOverride.get();
        if (locale != null) {
            return locale;
        }
        return Locale.getDefault();
    }

    public static TimeZone getTimeZone() {
        TimeZone timeZone = (TimeZone) zoneOverride.get();
        if (timeZone != null) {
            return timeZone;
        }
        return TimeZone.getDefault();
    }
}
