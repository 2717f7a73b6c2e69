/*
 * Reads one JSON element by peeking at the lexer's next token and delegating to the reader's
 * primitive, object or array routine. Any other token makes the lexer fail.
 */
package unnamed

class JsonValueReadAction(
    val reader: JsonElementReader
) : suspend (RecursiveScope, Unit) -> JsonValue {

    // Dispatches on the type of the next token
    override suspend fun invoke(
        scope: RecursiveScope,
        unit: Unit
    ): JsonValue = when (reader.lexer.peekToken()) {
        1.toByte() -> reader.readPrimitive(
            isString = true
        )

        0.toByte() -> reader.readPrimitive(
            isString = false
        )

        // Only object reading receives the recursive scope.
        6.toByte() -> JsonElementReader.readObject(
            reader,
            scope
        )

        8.toByte() -> reader.readArray()
        else -> reader.lexer.fail(
            "Can't begin reading element, unexpected token"
        )
    }
}
