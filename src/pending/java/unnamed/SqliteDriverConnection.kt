package unnamed

import java.util.Locale

import unnamed.DatabaseStatement.Companion.Pragma
import unnamed.DatabaseStatement.Companion.TransactionOperation

public class SqliteDriverConnection(
    private val connection: DatabaseConnection,
) : SqlDatabase {
    override fun prepare(sql: String): SqliteStatement {
        // Prepare fails at once on a closed connection, before any parsing.
        if (!connection.isOpen()) {
            throwSqliteException(21, "connection is closed")
        }
        // Locale.ROOT keeps keyword matching independent of the device locale.
        val upperSql = sql.trim().uppercase(Locale.ROOT)
        // Find where the first keyword starts, skipping whitespace and SQL comments.
        val end = upperSql.length - 2
        // The scan stops two characters short of the end so the index + 1 lookups stay in range;
        // text under three characters, such as "GO", never enters the loop and becomes an
        // OtherStatement.
        var start = -1
        if (end >= 0) {
            var index = 0
            scan@ while (index < end) {
                val c = upperSql[index]
                if (c > ' ') {
                    if (c != '-') {
                        if (c == '/') {
                            var commentEnd = index + 1
                            if (upperSql[commentEnd] == '*') {
                                do {
                                    commentEnd = upperSql.indexOf('*', commentEnd + 1)
                                    if (commentEnd < 0) {
                                        // An unterminated block comment leaves start at -1, giving
                                        // an OtherStatement.
                                        break@scan
                                    }
                                    val next = commentEnd + 1
                                } while (next < end && upperSql[next] != '/')
                                index = commentEnd + 2
                                continue
                            }
                        }
                        start = index
                        break
                    }
                    // A lone '-' not followed by another '-' is taken as where the keyword starts.
                    if (upperSql[index + 1] != '-') {
                        start = index
                        break
                    }
                    // A line comment jumps to its newline, which index++ then skips; with no
                    // newline nothing follows.
                    index = upperSql.indexOf('\n', index + 2)
                    if (index < 0) {
                        break
                    }
                }
                index++
            }
        }
        val prefix =
            if (start >= 0 && start <= upperSql.length) {
                // Only the first three letters classify the statement, e.g. "SELECT" gives "SEL".
                upperSql.substring(start, minOf(start + 3, upperSql.length))
            } else {
                null
            }
        if (prefix == null) {
            return DatabaseStatement.OtherStatement(connection, sql)
        }
        // COMMIT and END both end the transaction; ROLLBACK with " TO " yields no operation.
        val operation =
            when (prefix) {
                "BEG" ->
                    when {
                        // These checks search the whole text, so EXCLUSIVE anywhere wins over
                        // IMMEDIATE.
                        upperSql.contains("EXCLUSIVE") -> TransactionOperation.BEGIN_EXCLUSIVE
                        upperSql.contains("IMMEDIATE") -> TransactionOperation.BEGIN_IMMEDIATE
                        else -> TransactionOperation.BEGIN_DEFERRED
                    }
                "COM" -> TransactionOperation.END
                "END" -> TransactionOperation.END
                "ROL" -> if (upperSql.contains(" TO ")) null else TransactionOperation.ROLLBACK
                else -> null
            }
        if (operation != null) {
            return DatabaseStatement.TransactionStatement(connection, sql, operation)
        }
        var pragma: Pragma.Kind? = null
        if (prefix == "PRA") {
            val lowerSql = upperSql.lowercase(Locale.ROOT)
            if (lowerSql.substringAfter("journal_mode", "").contains("=")) {
                pragma = Pragma.Kind.SET_JOURNAL_MODE
            }
        }
        if (pragma != null) {
            // The journal-mode wrapper is handed a RowStatement over the same sql.
            return DatabaseStatement.JournalModeStatement(
                connection,
                sql,
                DatabaseStatement.RowStatement(connection, sql),
            )
        }
        return when (prefix) {
            "PRA", "SEL", "WIT" -> DatabaseStatement.RowStatement(connection, sql)
            else -> DatabaseStatement.OtherStatement(connection, sql)
        }
    }

    override fun isOpen(): Boolean = connection.isOpen()

    /**
     * Closing is delegated wholly to the wrapped connection.
     */
    override fun close() {
        connection.close()
    }
}
