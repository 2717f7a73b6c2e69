/*
 * Records applier operations as a compact stream and replays them later. Each recording method
 * appends an integer opcode and any integer arguments to opcodes, and pushes object arguments to
 * operands. execute walks both lists in the same order and calls the matching Applier method for
 * each opcode. A successful replay empties both lists for reuse. A failure leaves them intact and
 * passes them, with the failure position, to a RequestSender exception.
 */
package changelist

import lists.IntArrayList
import lists.ObjectArrayList
import nodes.Applier
import nodes.LayoutNode
import runtime.ApplyContext
import sets.ObjectSet

class ChangeList(
    private val root: Any,
) : OperationSink {
    private val opcodes = IntArrayList()
    /**
     * Object arguments in recording order: one per insertObject, replaceSlot and updateSlot, two
     * per invokeBlock.
     */
    private val operands = ObjectArrayList()

    fun execute(
        applier: Applier,
        context: ApplyContext,
    ) {
        try {
            val opcodes = this.opcodes
            val operands = this.operands

            var operandIndex = 0
            // Advanced as each opcode and argument is read; reported when an operation fails
            var operationIndex = 0

            val size = opcodes.size
            val deferredRemoves = ObjectArrayList()

            try {
                while (operationIndex < size) {
                    // start points at the opcode, and its integer arguments sit at start + 1
                    // onward. Each argument is skipped by an extra operationIndex++, so an
                    // argument equal to an opcode value is never decoded as one. Codes outside
                    // 0..8 match no branch and are passed over.
                    val start = operationIndex++
                    when (opcodes.get(start)) {
                        // move up
                        0 -> applier.moveUp()
                        // insert object
                        1 -> {
                            applier.insertObject(operands.get(operandIndex))
                            operandIndex++
                        }
                        // move slots
                        2 -> {
                            // Example: moveSlots(4, 7) recorded [2, 4, 7], so here from is 4, to
                            // is 7, and operationIndex ends three past start.
                            operationIndex++
                            val from = opcodes.get(start + 1)
                            operationIndex++
                            applier.moveSlots(from, opcodes.get(start + 2))
                        }
                        // move slot range
                        3 -> {
                            operationIndex++
                            val from = opcodes.get(start + 1)
                            operationIndex++
                            val to = opcodes.get(start + 2)
                            operationIndex++
                            applier.moveSlotRange(from, to, opcodes.get(start + 3))
                        }
                        // Takes no arguments from either list.
                        4 -> applier.clear()
                        // replace slot
                        5 -> {
                            operationIndex++
                            applier.replaceSlot(opcodes.get(start + 1), operands.get(operandIndex))
                            operandIndex++
                        }
                        // update slot
                        6 -> {
                            operationIndex++
                            applier.updateSlot(
                                opcodes.get(start + 1),
                                operands.get(operandIndex) as LayoutNode?,
                            )
                            operandIndex++
                        }
                        // invoke block
                        7 -> {
                            val valueIndex = operandIndex + 1
                            @Suppress("UNCHECKED_CAST")
                            val block = operands.get(operandIndex) as Any?.(Any?) -> Unit
                            operandIndex += 2
                            applier.invokeBlock(operands.get(valueIndex), block)
                        }
                        // end group
                        8 -> {
                            val obj = applier.current
                            // onReuse runs only for reusable nodes that the context lists as
                            // reused.
                            if (obj is ReusableNode &&
                                (context.reusedNodes as ObjectSet).contains(obj)) {
                                obj.onReuse()
                            }
                            // Every group-end node is collected here, and the list is handed on
                            // only to RequestSender if replay fails.
                            deferredRemoves.add(obj)
                            applier.endGroup()
                        }
                    }
                }

                // A mismatch means the opcodes used a different number of operands than were
                // recorded. The check runs inside the try, so anything reportRuntimeError throws
                // is wrapped too.
                if (operandIndex != operands.size) {
                    reportRuntimeError("Applier operation size mismatch")
                }

                operands.clear()
                opcodes.size = 0
            } catch (e: Exception) {
                throw RequestSender(
                    operands = operands,
                    deferredRemoves = deferredRemoves,
                    opcodes = opcodes,
                    operationIndex = operationIndex,
                    cause = e,
                )
            }
        } finally {
            // Runs whether replay finishes or throws, so the applier always gets finishChanges.
            applier.finishChanges()
        }
    }

    override fun insertObject(node: Any) {
        opcodes.add(1)
        operands.add(node)
    }

    override fun replaceSlot(
        slot: Int,
        nodeWithSubcompositions: Any?,
    ) {
        opcodes.add(5)
        opcodes.add(slot)
        operands.add(nodeWithSubcompositions)
    }

    override fun getRoot(): Any = root

    override fun updateSlot(
        slot: Int,
        value: Any?,
    ) {
        opcodes.add(6)
        opcodes.add(slot)
        operands.add(value)
    }

    override fun moveUp() {
        opcodes.add(0)
    }

    override fun invokeBlock(
        value: Any?,
        block: Any?.(Any?) -> Unit,
    ) {
        opcodes.add(7)
        operands.add(block)
        operands.add(value)
    }

    override fun moveSlots(
        from: Int,
        to: Int,
    ) {
        opcodes.add(2)
        opcodes.add(from)
        opcodes.add(to)
    }

    override fun moveSlotRange(
        from: Int,
        to: Int,
        count: Int,
    ) {
        opcodes.add(3)
        opcodes.add(from)
        opcodes.add(to)
        opcodes.add(count)
    }

    override fun endGroup() {
        opcodes.add(8)
    }
}
