package app.chat.dao

import C0.k_2
import android.os.CancellationSignal
import app.chat.storage.WebSourceEntity
import com.cyridex.lib_database.db.Database
import kotlin.coroutines.Continuation

/**
 * Reads and writes web_source rows through the branches of DaoTask for ids 18 to 21.
 */
class WebSourceDao(val database: Database) {

    val insertAdapter: DaoInsertAdapter = DaoInsertAdapter(database, 7)

    val deleteAdapter: DaoStatement = DaoStatement(database, 19)

    val secondaryStatement: DaoStatement = DaoStatement(database, 20)

    fun getSourcesByBotAnswerId(
        id: String,
        continuation: Continuation<in List<WebSourceEntity>>,
    ): Any? {
        // There is no ORDER BY, so rows come back in whatever order the database returns them.
        val _statement = k_2.c(1, "SELECT * FROM web_source WHERE ? == botAnswerId")
        _statement.A(1, id)
        val cancellationSignal = CancellationSignal()
        // Branch 21 builds the list, which is empty when no source matches the id.
        val task = DaoTask(21, this, _statement)
        return androidx.room.a_2.a(database, cancellationSignal, task, continuation)
    }
}
