/*
 * Holds a fixed size and a flag that markFlagged sets true.
 */
package unnamed

class SizedFlag(val size: Int) {
    var flagged = false

    fun markFlagged() {
        flagged = true
    }
}
