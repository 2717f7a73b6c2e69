/*
 * Serializes java.sql.Timestamp by delegating to the registered Date adapter. The factory answers
 * only for the exact raw type Timestamp and returns null for any other type, leaving it to other
 * factories.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends JsonAdapter {

    public static final SessionFactory2 TIMESTAMP_FACTORY = new SessionFactory2() {
        @Override
        public final JsonAdapter createSession(Gson gson, TypeToken typeToken) {
            if (typeToken.rawType == Timestamp.class) {
                JsonAdapter dateAdapter = gson.getAdapter(Date.class);
                return new TimestampTypeAdapter(dateAdapter, null);
            }
            return null;
        }
    };
    public final JsonAdapter dateAdapter;

    public TimestampTypeAdapter(JsonAdapter jsonAdapter, SessionFactory2 factory) {
        this(jsonAdapter);
    }

    private TimestampTypeAdapter(JsonAdapter jsonAdapter) {
        dateAdapter = jsonAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        Date date = (Date) dateAdapter.read(jsonReader);
        // A null date read from the JSON stays null; otherwise its milliseconds become a
        // Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Timestamp timestamp = (Timestamp) obj;
        // Timestamp is a Date subclass, so it is passed straight to the Date adapter.
        dateAdapter.write(jsonWriter, timestamp);
    }
}
