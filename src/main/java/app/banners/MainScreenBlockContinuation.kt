/*
 * Holds a suspending block and runs it on each invoke call, whatever mode holds.
 */
package app.banners

class MainScreenBlockContinuation(
    val block: suspend () -> Unit,
    val mode: Int,
) {
    suspend fun invoke() {
        if (mode == 1) {
            block()
        } else {
            block()
        }
    }
}
