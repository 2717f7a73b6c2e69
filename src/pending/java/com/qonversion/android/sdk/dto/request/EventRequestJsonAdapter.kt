/*
 * Converts an EventRequest to and from a JSON object whose keys "user", "event" and "payload" map
 * to userId, eventName and payload. When reading, the adapter matches each name against a fixed
 * options table and keeps the values in nullable locals. It builds the request only after the
 * object closes and all three values are present. When writing, it emits the three keys in that
 * fixed order. The Moshi instance passed in supplies the nested String and Map<String, Any>
 * adapters at construction, so it must be able to build both.
 */
package com.qonversion.android.sdk.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventRequest>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
   * changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "event",
      "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "payload")

  override fun fromJson(reader: JsonReader): EventRequest {
    var userId: String? = null
    var eventName: String? = null
    var payload: Map<String, Any>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any known key throws at once instead of leaving the field unset,
      // and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user",
            reader)
        1 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "event", reader)
        2 -> payload = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws an error naming both the Kotlin property and the JSON
    // key; for example, {"user":"u","event":"e"} fails on payload.
    return EventRequest(
        userId = userId ?: throw Util.missingProperty("userId", "user", reader),
        eventName = eventName ?: throw Util.missingProperty("eventName", "event", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventRequest?): Unit {
    // A null request is rejected here, so callers that need null output must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    stringAdapter.toJson(writer, value.userId)
    writer.name("event")
    stringAdapter.toJson(writer, value.eventName)
    writer.name("payload")
    mapOfStringAnyAdapter.toJson(writer, value.payload)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventRequest)"
}
