/*
 * Gson adapter that writes enum constants as their lowercase names and reads them back by
 * uppercasing the string. On reading, it loads the enum class named by the requested type, then
 * looks up the constant; JSON null maps to null.
 */
package com.cyridex.lib_platform.parsers.impl

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Locale

class EnumToLowerCaseJsonConverter : JsonSerializer<Enum<*>>, JsonDeserializer<Enum<*>?> {
    @Throws(com.google.gson.JsonParseException::class)
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Enum<*>? {
        if (json == null || json.isJsonNull) {
            return null
        }

        // Numbers, booleans, objects and arrays are rejected instead of being coerced to a name.
        if (!json.isJsonPrimitive || !json.asJsonPrimitive.isString) {
            throw JsonParseException("Expecting a String JsonPrimitive, getting $json")
        }

        try {
            @Suppress("UNCHECKED_CAST")
            val defaultEnumClass = Class.forName(typeOfT.typeName) as Class<out Enum<*>>
            // For example "active" becomes "ACTIVE"; a string that names no constant makes valueOf
            // throw IllegalArgumentException, which is rethrown below as JsonParseException.
            return java.lang.Enum.valueOf(defaultEnumClass, json.asString.uppercase(Locale.ROOT))
        } catch (e: ClassNotFoundException) {
            throw JsonParseException(e)
        } catch (e: IllegalArgumentException) {
            throw JsonParseException(e)
        }
    }

    override fun serialize(
        src: Enum<*>?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Locale.ROOT keeps the case mapping the same on every device locale, so names round-trip.
        return if (src == null) JsonNull.INSTANCE else JsonPrimitive(src.name.lowercase(Locale.ROOT))
    }
}
