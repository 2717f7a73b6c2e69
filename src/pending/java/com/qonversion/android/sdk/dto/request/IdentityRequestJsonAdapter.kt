/*
 * Converts an IdentityRequest to and from a JSON object whose keys "anon_id" and "identity_id" map
 * to anonID and identityID. When reading, the adapter matches names against a two-entry options
 * table and keeps the values in nullable locals. It skips unknown keys along with their values and
 * builds the request after the object closes. When writing, it emits both keys in that order. A
 * single String adapter from the supplied Moshi handles both fields.
 */
package com.qonversion.android.sdk.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentityRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityRequest>() {
  /**
   * Index 0 selects anonID and index 1 selects identityID in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anon_id", "identity_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "anonID")

  override fun fromJson(reader: JsonReader): IdentityRequest {
    var anonID: String? = null
    var identityID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either key throws immediately, and a repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> anonID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonID",
            "anon_id", reader)
        1 -> identityID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityID",
            "identity_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required; for example, {"anon_id":"a"} throws a missing-property error for
    // identity_id.
    return IdentityRequest(
        anonID = anonID ?: throw Util.missingProperty("anonID", "anon_id", reader),
        identityID = identityID ?: throw Util.missingProperty("identityID", "identity_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IdentityRequest?): Unit {
    // Null values must go through nullSafe(), otherwise writing throws here.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("anon_id")
    stringAdapter.toJson(writer, value.anonID)
    writer.name("identity_id")
    stringAdapter.toJson(writer, value.identityID)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IdentityRequest)"
}
