package unnamed

class OperationApplier(
    private val ops: Array<Operations.Operation>,
    private val applier: ListApplier,
    private val changes: ListState,
) {

    suspend fun applyOps() {
        var insertIndex = 0
        for (op in ops) {
            // The index advances for every op, including REMOVE and NO_OP, so op k always targets
            // position k.
            val i = insertIndex++
            when (op) {
                Operations.Operation.REMOVE -> applier.remove(changes, i)
                Operations.Operation.ADD -> applier.insert(changes, i)
                Operations.Operation.NO_OP -> {}
            }
        }
    }
}
