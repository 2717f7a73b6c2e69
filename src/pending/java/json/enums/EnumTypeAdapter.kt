/*
 * Converts enum values to and from JSON strings for Gson, matching names by upper-casing on read
 * and lower-casing on write. When the deserializer or serializer handler is null, that direction
 * falls back to a delegate adapter fetched from Gson past the annotation factory and cached in a
 * volatile field. Reading parses the whole element first, so null handling and the string check
 * happen before the enum class is loaded by its type name. getSerializationDelegate reports this
 * adapter while a serializer is set, otherwise the same cached delegate.
 */
package json.enums

import app.render.PlatformBridge
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import json.serialization.JsonValueHandler
import java.util.Locale

class EnumTypeAdapter(
    private val serializer: JsonValueHandler?,
    private val deserializer: JsonValueHandler?,
    private val typeAdapterFactory: Gson,
    private val typeToken: TypeToken<Any?>,
    private val annotation: TypeAdapterFactory?,
    private val nullSafe: Boolean
) : SerializationDelegatingTypeAdapter<Any?>() {
    /**
     * Filled on first need by read, write or getSerializationDelegate; concurrent first calls may
     * each fetch one, and the last assignment is kept.
     */
    @Volatile
    private var delegate: TypeAdapter<Any?>? = null

    private val typeContext: PlatformBridge = PlatformBridge(2)

    override fun read(reader: JsonReader): Any? {
        if (deserializer == null) {
            val adapter = delegate
                ?: typeAdapterFactory.getDelegateAdapter(annotation, typeToken).also { delegate = it }
            return adapter.read(reader)
        }

        val jsonElement = Streams.parse(reader)

        // With nullSafe off, a JSON null skips the block below and still yields null.
        if (nullSafe && jsonElement.isJsonNull) {
            return null
        }

        // Enum constants arrive as strings; their names are matched in upper case
        val type = typeToken.type
        var result: Enum<*>? = null
        if (jsonElement != null && jsonElement !is JsonNull) {
            if (jsonElement !is JsonPrimitive || !jsonElement.asJsonPrimitive.isString) {
                throw JsonParseException("Expecting a String JsonPrimitive, getting $jsonElement")
            }
            try {
                val enumClass = Class.forName(type.typeName)
                // For example, "active" becomes "ACTIVE" before comparing with each constant's
                // name.
                val name = jsonElement.asString.uppercase(Locale.ROOT)
                val constants = enumClass.enumConstants
                    ?: throw IllegalArgumentException("${enumClass.name} is not an enum class")
                result = constants.firstOrNull { (it as Enum<*>).name == name } as Enum<*>?
                    ?: throw IllegalArgumentException("No enum constant ${enumClass.canonicalName}.$name")
            } catch (e: IllegalArgumentException) {
                // An unknown name or non-enum type is printed and read as null rather than thrown.
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                // A missing class, by contrast, aborts parsing.
                throw JsonParseException(e)
            }
        }
        return result
    }

    override fun write(writer: JsonWriter, value: Any?) {
        if (serializer == null) {
            val h = delegate
                ?: typeAdapterFactory.getDelegateAdapter(annotation, typeToken).also { delegate = it }
            h.write(writer, value)
            return
        }
        // Without nullSafe, a null value falls through and is written as JSON null below.
        if (nullSafe && value == null) {
            writer.nullValue()
            return
        }
        // Enum constants are written as lower-case strings
        val enumValue = value as Enum<*>?
        val jsonElement = if (enumValue == null) {
            JsonNull.INSTANCE
        } else {
            // For example, a constant ACTIVE is written as "active".
            JsonPrimitive(enumValue.name.lowercase(Locale.ROOT))
        }
        Streams.write(jsonElement, writer)
    }

    override fun getSerializationDelegate(): TypeAdapter<Any?> {
        return serializer?.let { this } ?: (delegate
            ?: typeAdapterFactory.getDelegateAdapter(annotation, typeToken).also { delegate = it })
    }
}
