package json

import com.google.gson.Gson

/**
 * The app's JSON reader and writer over Gson. A null, empty or unreadable text reads as null.
 */
class JsonParser(private val gson: Gson = Gson()) {

    fun <T> fromJson(type: Class<T>, json: String?): T? =
        json?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    fun toJson(value: Any?): String = gson.toJson(value)
}
