/*
 * Walks a file tree lazily, depth first, with a stack of nodes. Each node hands out its own
 * directory and its children one at a time. The iterator pushes a node for each child directory it
 * meets and pops a node once that node returns null. TOP_DOWN nodes report a directory before its
 * contents, and BOTTOM_UP nodes report it after them. The optional filter decides whether a
 * directory is entered, onFail hears about directories that cannot be listed, and onLeave runs
 * when a directory is finished. The public constructor leaves all three callbacks null and
 * maxDepth unlimited.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

internal class FileTreeSequence private constructor(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val filter: ((File) -> Boolean)?,
    val onLeave: ((File) -> Unit)?,
    val onFail: ((File, IOException) -> Unit)?,
    val maxDepth: Int = Int.MAX_VALUE,
) : Sequence<File> {

    constructor(
        root: File,
        direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    ) : this(
        root = root,
        direction = direction,
        filter = null,
        onLeave = null,
        onFail = null,
    )

    override fun iterator(): Iterator<File> = WalkIterator()

    /**
     * Common type returned by createNode, so the stack can hold either walk order behind one type.
     */
    abstract class DirectoryNode(
        rootDir: File,
    ) : WalkNode(rootDir)

    inner class WalkIterator : AbstractIterator<File>() {
        val stack = ArrayDeque<WalkNode>()

        init {
            if (root.isDirectory) {
                // A root directory gets a node for the chosen order, and a root file yields only
                // itself. A root that is neither gives an empty sequence.
                stack.push(createNode(root))
            } else if (root.isFile) {
                stack.push(FileNode(root))
            } else {
                done()
            }
        }

        override fun computeNext() {
            val file = nextFile()
            if (file != null) {
                setNext(file)
            } else {
                done()
            }
        }

        // Descends into directories until a file to report is found
        private fun nextFile(): File? {
            // Keeps asking the top node for files. A null pops the node, and an unvisited
            // subdirectory gets a new node pushed. The loop ends only when there is something to
            // report or the stack is empty.
            var topNode = stack.peek()

            while (topNode != null) {
                val file = topNode.nextFile()
                if (file == null) {
                    stack.pop()
                } else if (file == topNode.file || !file.isDirectory || stack.size >= maxDepth) {
                    return file
                } else {
                    stack.push(createNode(file))
                }

                topNode = stack.peek()
            }

            return null
        }

        fun createNode(file: File): DirectoryNode = when (direction) {
            FileWalkDirection.TOP_DOWN -> TopDownNode(file)
            FileWalkDirection.BOTTOM_UP -> BottomUpNode(file)
        }

        inner class BottomUpNode(
            file: File,
        ) : DirectoryNode(file) {
            var visited = false
            var children: Array<File>? = null
            var childIndex = 0
            var failed = false

            override fun nextFile(): File? {
                // On the first call the filter runs before listing. A rejected directory returns
                // null at once, so it is popped without being reported and onLeave never runs for
                // it.
                if (!failed && children == null) {
                    if (filter != null && !filter.invoke(file)) {
                        return null
                    }

                    children = file.listFiles()

                    if (children == null) {
                        onFail?.invoke(file, AccessDeniedException(file, reason = "Cannot list files in a directory"))
                        // Marks the failure so the listing is not tried again. The directory is
                        // still reported and onLeave still runs.
                        failed = true
                    }
                }

                val currentChildren = children

                if (currentChildren != null && childIndex < currentChildren.size) {
                    return currentChildren[childIndex++]
                }

                // Reached only once the children are used up, so the directory comes after its
                // contents.
                if (!visited) {
                    visited = true
                    return file
                }

                onLeave?.invoke(file)

                return null
            }
        }

        // Wraps a root that is a plain file. It yields that file once, then null.
        inner class FileNode(
            file: File,
        ) : WalkNode(file) {
            var visited = false

            override fun nextFile(): File? {
                if (visited) return null

                visited = true

                return file
            }
        }

        inner class TopDownNode(
            file: File,
        ) : DirectoryNode(file) {
            var visited = false
            var children: Array<File>? = null
            var childIndex = 0

            override fun nextFile(): File? {
                if (!visited) {
                    // The first call reports the directory if the filter allows it. A rejected
                    // directory returns null and is popped without onLeave.
                    if (filter == null || filter.invoke(file)) {
                        visited = true

                        return file
                    }

                    return null
                }

                val currentChildren = children

                if (currentChildren != null) {
                    if (childIndex < currentChildren.size) {
                        return currentChildren[childIndex++]
                    }
                } else {
                    // Listing waits until the second call. A failed or empty listing ends the node
                    // right away, with onLeave called.
                    children = file.listFiles()

                    if (children == null) {
                        onFail?.invoke(file, AccessDeniedException(file, reason = "Cannot list files in a directory"))
                    }

                    if (children == null || children!!.isEmpty()) {
                        onLeave?.invoke(file)

                        return null
                    }

                    return children!![childIndex++]
                }

                onLeave?.invoke(file)

                return null
            }
        }
    }

    /**
     * nextFile returns this node's next file, or null once it has nothing more, which tells the
     * iterator to pop it.
     */
    abstract class WalkNode(
        val file: File,
    ) {
        abstract fun nextFile(): File?
    }
}
