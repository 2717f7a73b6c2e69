package unnamed

class OperationApplier(
    private val ops: Array<Operations.Operation>,
    private val applier: ListApplier,
    private val changes: ListState,
) {

    suspend fun applyOps() {
        var insertIndex = 0
        for (op in ops) {
            // The index advances for ADD and NO_OP; after a REMOVE the following elements shift
            // down, so the next op targets the same position.
            val i = insertIndex++
            when (op) {
                Operations.Operation.REMOVE -> { applier.remove(changes, i); insertIndex-- }
                Operations.Operation.ADD -> applier.insert(changes, i)
                Operations.Operation.NO_OP -> {}
            }
        }
    }
}
