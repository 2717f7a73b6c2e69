/*
 * Reads and writes PropertiesRequest as a JSON object with keys access_token, q_uid and
 * properties, mapped to accessToken, clientUid and properties. The constructor builds the key
 * options and gets two String adapters and a Map<String, String> adapter from Moshi. Reading
 * accepts the keys in any order and skips unknown ones. access_token and properties must be
 * present and non-null, while q_uid may be absent or null.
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

public final class PropertiesRequestJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter mapOfStringStringAdapter;

    @Override
    public PropertiesRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String accessToken = null;
        String clientUid = null;
        Map properties = null;
        while(reader.hasNext()) {
            // Indices follow the options order: 0 access_token, 1 q_uid, 2 properties, and -1 for
            // any unknown name.
            switch(reader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip its name and value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accessToken = (String)this.stringAdapter.fromJson(reader);
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader);
                    }
                    break;
                case 1:
                    // There is no check here, so a JSON null or a missing q_uid key both leave
                    // clientUid null.
                    clientUid = (String)this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    properties = (Map)this.mapOfStringStringAdapter.fromJson(reader);
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader);
                    }
            }
        }
        reader.endObject();
        // Only accessToken and then properties are required, in that order. A body missing both
        // reports accessToken first.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
        } else if (properties == null) {
            throw Util.missingProperty("properties", "properties", reader);
        } else {
            return new PropertiesRequest(accessToken, clientUid, properties);
        }
    }

    public void toJson(JsonWriter writer, PropertiesRequest value) throws IOException {
        // A null request throws instead of being written, and the message points callers to
        // nullSafe.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("access_token");
            this.stringAdapter.toJson(writer, value.getAccessToken());
            writer.name("q_uid");
            // clientUid is passed to its adapter without a null check, so writing never fails on a
            // null value.
            this.nullableStringAdapter.toJson(writer, value.getClientUid());
            writer.name("properties");
            this.mapOfStringStringAdapter.toJson(writer, value.getProperties());
            writer.endObject();
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast throws ClassCastException for any value that is not a PropertiesRequest.
        toJson(writer, (PropertiesRequest) value);
    }

    @Override
    public String toString() {
        return StringBuilders.buildString(39, "GeneratedJsonAdapter(PropertiesRequest)", "StringBuilder(capacity).…builderAction).toString()");
    }

    public PropertiesRequestJsonAdapter(Moshi moshi) {
        // This order fixes the case indices in fromJson. Reordering the names means reordering the
        // cases too.
        this.options = JsonReader.Options.of("access_token", "q_uid", "properties");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "accessToken");
        // A second String adapter is kept for clientUid, the one field where reading and writing
        // allow null.
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "clientUid");
        this.mapOfStringStringAdapter = moshi.adapter(a_2.e0(Map.class, String.class, String.class), noAnnotations, "properties");
    }
}
