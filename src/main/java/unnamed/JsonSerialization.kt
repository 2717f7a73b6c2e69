package unnamed

import com.google.gson.Gson

/** The ad SDK's JSON: requests written and responses read with one Gson. */
object JsonSerialization {
    val codec: Lazy<Codec> = lazy { Codec(Gson()) }

    fun parser(): Codec = codec.value

    class Codec(private val gson: Gson) {
        fun encode(value: Any?): String = gson.toJson(value)

        /** The value that [json] holds; Gson reads a JSON null (or no text) as null. */
        fun <T> parse(type: Class<T>, json: String): T = gson.fromJson(json, type)
    }
}
