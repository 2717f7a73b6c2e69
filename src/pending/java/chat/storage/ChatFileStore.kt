/*
 * Holds a database session and an insert helper, but exposes no methods.
 */
package chat.storage

import credential.support.BillingSession

class ChatFileStore(val database: BillingSession) {

    val queryHelper = TableInsertAdapter(8)

}
