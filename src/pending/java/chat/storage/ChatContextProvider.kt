/*
 * Writes one text-file entity through its insert helper, as one suspending run on the given
 * session.
 */
package chat.storage

import app.chat.db.TextFileEntity
import credential.support.BillingSession
import database.DatabaseSchemaUtil

class ChatContextProvider(
    val database: BillingSession
) {
    val queryHelper = TableInsertAdapter(9)

    suspend fun upsert(textFile: TextFileEntity) {
        // The trailing flags are false then true, like the other insert calls here.
        DatabaseSchemaUtil.runSuspending({ connection ->
            queryHelper.insert(connection, textFile)
        }, database, false, true)
    }
}
