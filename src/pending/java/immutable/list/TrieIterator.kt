/*
 * Iterates a trie of 32-slot nodes in both directions. It keeps the path of nodes from the root
 * down to the leaf that holds the current index. A step refills only the levels whose segment of
 * the index changed. isLastLeaf marks the position just past the end, where the path points at the
 * leaf of the last element.
 */
package immutable.list

import trie.indexSegment
import java.util.NoSuchElementException

class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var depth: Int
) : AbstractTrieIterator<E>(index, size) {

    /**
     * path[0] holds the root and path[depth - 1] holds the current leaf.
     */
    var path = Array<Any?>(depth) { null }
    var isLastLeaf = index == size

    init {
        path[0] = root
        // At the end position the path is built for index size - 1, because no leaf exists for
        // index size.
        fillPath(index - (if (isLastLeaf) 1 else 0), 1)
    }

    fun currentValue(): E {
        // The low five bits select the leaf slot, so index 70 reads slot 6.
        val indexInLeaf = index and 31
        val leaf = path[depth - 1] as Array<Any?>
        return leaf[indexInLeaf] as E
    }

    fun fillPath(index: Int, from: Int) {
        var shift = (depth - from) * 5
        for (i in from until depth) {
            val node = path[i - 1] as Array<Any?>
            path[i] = node[indexSegment(index, shift)]
            shift -= 5
        }
    }

    fun stepUpPath(indexInLeaf: Int) {
        var steps = 0
        // This counts the trailing levels whose segment equals indexInLeaf: 0 after stepping
        // forward and 31 after stepping back. The path is then refilled from the first level that
        // changed.
        while (indexSegment(index, steps) == indexInLeaf) {
            steps += 5
        }
        if (steps > 0) {
            fillPath(index, depth - steps / 5)
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val value = currentValue()
        index++
        if (index == size) {
            isLastLeaf = true
        } else {
            stepUpPath(0)
        }
        return value
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (isLastLeaf) {
            isLastLeaf = false
            return currentValue()
        } else {
            stepUpPath(31)
        }
        return currentValue()
    }

}
