/*
 * Deletes billing_cache rows whose key column matches the argument, using one prepared statement
 * inside a suspending database run.
 */
package chat.storage

import credential.support.BillingSession
import database.DatabaseSchemaUtil

class ChatNetworkClient(val database: BillingSession) {

    val queryHelper = TableInsertAdapter(12)

    suspend fun deleteByKey(key: String) =
        DatabaseSchemaUtil.runSuspending({ connection ->
            val stmt = connection.prepare("DELETE FROM billing_cache WHERE `key` = ?")
            try {
                stmt.bindText(1, key)
                stmt.step()
            } finally {
                stmt.close()
            }
        }, database, true, false)
}
