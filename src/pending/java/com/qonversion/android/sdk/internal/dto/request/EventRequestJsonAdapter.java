/*
 * Reads and writes EventRequest as a JSON object with keys user, event and payload, mapped to
 * userId, eventName and payload. The constructor builds the key options and gets a String adapter
 * and a Map<String, Object> adapter from Moshi. Both directions hand field values to these
 * adapters. Reading accepts the keys in any order, skips unknown keys, and demands all three
 * fields non-null.
 */
package com.qonversion.android.sdk.internal.dto.request;

import com.google.gson.internal.a_2;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.EmptySet;

import util.StringBuilders;

public final class EventRequestJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter mapOfStringAnyAdapter;

    @Override
    public EventRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String userId = null;
        String eventName = null;
        Map payload = null;
        while(reader.hasNext()) {
            // selectName returns the index of the matching name in options (0 user, 1 event, 2
            // payload), or -1 for any other name.
            switch(reader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip its name and value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = (String)this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once, with both the field and its JSON
                    // key named. A key that never appears is caught only after the loop.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user", reader);
                    }
                    break;
                case 1:
                    eventName = (String)this.stringAdapter.fromJson(reader);
                    if (eventName == null) {
                        throw Util.unexpectedNull("eventName", "event", reader);
                    }
                    break;
                case 2:
                    payload = (Map)this.mapOfStringAnyAdapter.fromJson(reader);
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader);
                    }
            }
        }
        reader.endObject();
        // The checks run in field order, so an object lacking both user and event reports userId
        // as the missing property.
        if (userId == null) {
            throw Util.missingProperty("userId", "user", reader);
        } else if (eventName == null) {
            throw Util.missingProperty("eventName", "event", reader);
        } else if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader);
        } else {
            return new EventRequest(userId, eventName, payload);
        }
    }

    public void toJson(JsonWriter writer, EventRequest value) throws IOException {
        // A null request is refused rather than written as JSON null, and the message points
        // callers to nullSafe.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("user");
            this.stringAdapter.toJson(writer, value.getUserId());
            writer.name("event");
            this.stringAdapter.toJson(writer, value.getEventName());
            writer.name("payload");
            this.mapOfStringAnyAdapter.toJson(writer, value.getPayload());
            writer.endObject();
        }
    }

    /**
     * This is the untyped entry point from the raw JsonAdapter base. The cast throws
     * ClassCastException for any other type before the typed overload runs.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (EventRequest) value);
    }

    @Override
    public String toString() {
        return StringBuilders.buildString(34, "GeneratedJsonAdapter(EventRequest)", "StringBuilder(capacity).…builderAction).toString()");
    }

    public EventRequestJsonAdapter(Moshi moshi) {
        // The name order here fixes the indices matched by the switch in fromJson. Reordering the
        // names means reordering the cases too.
        this.options = JsonReader.Options.of("user", "event", "payload");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "userId");
        this.mapOfStringAnyAdapter = moshi.adapter(a_2.e0(Map.class, String.class, Object.class), noAnnotations, "payload");
    }
}
