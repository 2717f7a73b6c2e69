/*
 * Holds a database session and an insert helper, but exposes no methods.
 */
package chat.storage

import credential.support.BillingSession

class ChatPreferences(val database: BillingSession) {

    val queryHelper = TableInsertAdapter(7)

}
