/*
 * Runs a ClassInfo's execute from inside a suspending function.
 */
package unnamed

class SuspendBlockRunner(private val suspendBlock: ClassInfo) {
    suspend fun runBlock() {
        suspendBlock.execute()
    }
}
