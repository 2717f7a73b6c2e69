/*
 * Adapts a one-argument block to a suspend call. Mode 0 passes the block the raw connection behind
 * a PooledConnection and returns the block's result; any other mode passes EditablePreferences and
 * returns Unit, discarding the block's result.
 */
package app.billing

import connection.PooledConnection
import connection.RawConnectionAccessor
import preferences.EditablePreferences

class RawConnectionCoroutine(
    private val mode: Int,
    private val block: Function1<Any?, Any?>,
) {

    suspend operator fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                val value = param as PooledConnection
                return block.invoke((value as RawConnectionAccessor).rawConnection)
            }

            else -> {
                val value = param as EditablePreferences
                block.invoke(value)
                return Unit
            }
        }
    }
}
