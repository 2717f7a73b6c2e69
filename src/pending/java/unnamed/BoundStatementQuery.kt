/*
 * Binds an optional argument array to a statement's 1-based parameters, choosing the bind call
 * from each value's runtime type. bind only delegates to the companion, so the same mapping is
 * available without a query instance.
 */
package unnamed

class BoundStatementQuery @JvmOverloads constructor(
  override val sql: String,
  val bindArgs: Array<out Any?>? = null
) : Query {

  override fun bind(statement: Statement) {
    ArgumentBinder.bindArgs(statement, bindArgs)
  }

  companion object ArgumentBinder {

    fun bindArgs(
      statement: Statement,
      bindArgs: Array<out Any?>?
    ) {
      // A null array binds nothing. Element 0 goes to position 1, so three arguments fill
      // positions 1 to 3.
      bindArgs?.forEachIndexed { index, any ->
        val position = index + 1
        // Float widens to double and Int, Short and Byte widen to long. true binds 1 and false
        // binds 0.
        when (any) {
          null -> statement.bindNull(position)
          is ByteArray -> statement.bindBlob(position, any)
          is Float -> statement.bindDouble(position, any.toDouble())
          is Double -> statement.bindDouble(position, any)
          is Long -> statement.bindLong(position, any)
          is Int -> statement.bindLong(position, any.toLong())
          is Short -> statement.bindLong(position, any.toLong())
          is Byte -> statement.bindLong(position, any.toLong())
          is String -> statement.bindString(position, any)
          is Boolean -> statement.bindLong(position, if (any) 1L else 0L)
          else ->
            throw IllegalArgumentException(
              "Cannot bind $any at index $position" +
                " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
            )
        }
      }
    }
  }
}
