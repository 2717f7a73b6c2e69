package app.chat.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * The reading and writing steps that every DAO of the chat database shares: a query with its
 * arguments bound from position 1, one row mapped at a time, on the database's own connection.
 */
internal suspend fun <T> RoomDatabase.queryRows(
    sql: String,
    vararg args: Any,
    read: (SQLiteStatement) -> T,
): List<T> = performSuspending(this, true, false) { connection ->
    connection.prepare(sql).use { statement ->
        bindArgs(statement, args)
        val rows = ArrayList<T>()
        while (statement.step()) rows.add(read(statement))
        rows
    }
}

/** Runs one UPDATE or DELETE statement in a transaction. */
internal suspend fun RoomDatabase.executeStatement(statement: DaoStatement, vararg args: Any) =
    executeSql(statement.createQuery(), *args)

/** Runs one UPDATE or DELETE of the given SQL, its arguments bound from position 1, in a transaction. */
internal suspend fun RoomDatabase.executeSql(sql: String, vararg args: Any) {
    performSuspending(this, false, true) { connection ->
        connection.prepare(sql).use {
            bindArgs(it, args)
            it.step()
        }
    }
}

/** Inserts the entities in one transaction through the table's insert adapter. */
internal suspend fun RoomDatabase.insertAll(adapter: EntityInsertAdapter, entities: List<Any>) {
    performSuspending(this, false, true) { connection -> adapter.insert(connection, entities) }
}

private fun bindArgs(statement: SQLiteStatement, args: Array<out Any>) {
    args.forEachIndexed { index, arg ->
        when (arg) {
            is Long -> statement.bindLong(index + 1, arg)
            is Int -> statement.bindLong(index + 1, arg.toLong())
            else -> statement.bindText(index + 1, arg.toString())
        }
    }
}

internal fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

internal fun SQLiteStatement.textOrNull(column: String): String? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

internal fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))
