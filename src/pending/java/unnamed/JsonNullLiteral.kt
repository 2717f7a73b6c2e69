/*
 * Singleton JSON primitive whose value is the text null, serialized by NullLiteralSerializer.
 */
package unnamed

@SerializedWith(with = NullLiteralSerializer::class)
object JsonNullLiteral : AbstractPrimitive() {
    @JvmField
    val content: String = "null"

    override fun getValue(): String = content

    fun serializer(): ValueSerializer<*> = NullLiteralSerializer
}
