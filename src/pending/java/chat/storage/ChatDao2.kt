/*
 * Deletes chat-detail rows by title and inserts chat-detail entities, each as one suspending
 * database run.
 */
package chat.storage

import app.chat.db.ChatDetailsEntity
import credential.support.BillingSession
import database.DatabaseSchemaUtil

class ChatDao2(val database: BillingSession) {
    suspend fun deleteByName(name: String) =
        DatabaseSchemaUtil.runSuspending({ connection ->
            val stmt = connection.prepare("DELETE FROM chat_details WHERE title = ?")
            try {
                // Binding index is 1-based, so this fills the only placeholder.
                stmt.bindText(1, name)
                stmt.step()
            } finally {
                // Closing in finally frees the statement even if binding or stepping throws.
                stmt.close()
            }
        }, database, true, false)

    val queryHelper = TableInsertAdapter(1)

    suspend fun insertAll(entity: ChatDetailsEntity) {
        DatabaseSchemaUtil.runSuspending({ connection -> queryHelper.insert(connection, entity) }, database, false, true)
    }
}
