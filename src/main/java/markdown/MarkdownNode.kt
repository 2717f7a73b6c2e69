/*
 * A named node that records whether it is a leaf. Which constructor built it decides how toString
 * renders it.
 */
package markdown

open class MarkdownNode : Any {
    /**
     * Set to 0 by the (name, isLeaf) constructor and to 1 by the (isLeaf, name) constructor.
     */
    val type: Int

    constructor(name: String, isLeaf: Boolean) {
        this.type = 0
        this.name = name
        this.isLeaf = isLeaf
    }

    constructor(isLeaf: Boolean, name: String?) {
        this.type = 1
        this.isLeaf = isLeaf
        this.name = name
    }

    override fun toString(): String {
        // Only type 0 prints "Markdown:" plus the name, for example "Markdown:Heading"; type 1
        // falls back to Object.toString.
        if (this.type != 0) {
            return super.toString()
        }
        return ("Markdown:" + name)
    }

    val isLeaf: Boolean

    val name: String?
}
