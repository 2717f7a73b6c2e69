/*
 * Converts java.sql.Date to and from JSON strings using one shared SimpleDateFormat. JSON null
 * maps to null in both directions.
 */
package unnamed;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Adapter for {@link Date} values written in the "MMM d, yyyy" format.
 */
public final class SqlDateTypeAdapter extends TypeAdapter {
    /**
     * Returns null for every other raw type, including java.util.Date, so this adapter is offered
     * only for java.sql.Date itself.
     */
    public static final SessionFactory2 FACTORY = new SessionFactory2() {
        @Override
        public TypeAdapter createSession(Gson gson, TypeToken type) {
            return type.rawType == Date.class ? new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, so every parse and format call below locks on this
     * adapter. It uses the default locale and time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        synchronized (this) {
            // Saves the time zone and restores it in finally, because parsing can change the
            // shared format's time zone and later calls would then inherit it.
            TimeZone pos = dateFormat.getTimeZone();
            try {
                java.util.Date parsedDate = dateFormat.parse(s);
                return new Date(parsedDate.getTime());
            } catch (ParseException e) {
                // Malformed text becomes a JsonSyntaxException that carries the input and the
                // reader path, with the ParseException as its cause.
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), e);
            } finally {
                dateFormat.setTimeZone(pos);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
            return;
        }
        String dateFormatAsString;
        synchronized (this) {
            dateFormatAsString = dateFormat.format(date);
        }
        out.value(dateFormatAsString);
    }
}
