/*
 * Stores ints as a max-heap in IntList2, where the children of index n sit at 2n+1 and 2n+2. add
 * sifts a new value up from the end. poll returns the root and keeps removing roots while they
 * still equal it.
 */
package unnamed

// Множество целых чисел в виде двоичной кучи: наибольший элемент всегда стоит первым
@JvmInline
value class PrioritySet(val list: IntList2) {
    fun add(value: Int) {
        // A value equal to the root or to the last element is dropped; for example, adding 9 to
        // [9, 4] leaves the list unchanged.
        if (list.size != 0 && (list[0] == value || list[list.size - 1] == value)) {
            return
        }
        var nodeIndex = list.size
        list.addLast(value)
        while (nodeIndex > 0) {
            // This gives the parent of n; for example, n = 4 and n = 3 both give parent 1.
            val parent = (nodeIndex + 1).ushr(1) - 1
            val pEl = list[parent]
            if (value > pEl) {
                list[nodeIndex] = pEl
                nodeIndex = parent
            } else {
                break
            }
        }
        list[nodeIndex] = value
    }

    fun poll(): Int {
        val val0 = list[0]
        while (list.size != 0 && list[0] == val0) {
            list[0] = list.last()
            list.removeAt(list.size - 1)
            val size = list.size
            val sizeHalf = size ushr 1

            var index = 0
            // Only indices below size / 2 have a left child, so the sift-down stops there.
            while (index < sizeHalf) {
                val value = list[index]

                val rightIndex = (index + 1) * 2
                val leftIndex = rightIndex - 1

                val leftValue = list[leftIndex]
                // When there is no right child, the left value stands in for it, so the else
                // branch compares against the left child.
                val rightValue = if (rightIndex < size) list[rightIndex] else leftValue

                if (rightValue > leftValue) {
                    if (rightValue > value) {
                        list[index] = rightValue
                        list[rightIndex] = value
                        index = rightIndex
                        continue
                    }
                } else {
                    if (leftValue > value) {
                        list[index] = leftValue
                        list[leftIndex] = value
                        index = leftIndex
                        continue
                    }
                }
                break
            }
        }
        return val0
    }
}
