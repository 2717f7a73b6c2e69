/*
 * Describes an alignment modifier: create builds a new AlignmentNode from alignment and
 * matchParentSize, and update copies both values onto an existing node. equals and hashCode
 * compare only those two fields and leave inspectorInfo out, so two elements that differ only in
 * their inspector lambda count as equal.
 */
package unnamed

private class AlignmentElement(
    val alignment: ColorTokens2,
    val matchParentSize: Boolean,
    val inspectorInfo: InspectorInfo.() -> Unit,
) : ModifierElement<AlignmentNode>() {
    override fun create(): AlignmentNode {
        return AlignmentNode(
            alignment = alignment,
            matchParentSize = matchParentSize,
        )
    }

    override fun update(node: AlignmentNode) {
        node.alignment = alignment
        node.matchParentSize = matchParentSize
    }

    override fun inspect(info: InspectorInfo) {
        inspectorInfo(info)
    }

    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + matchParentSize.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AlignmentElement ?: return false
        return alignment == otherModifier.alignment &&
            matchParentSize == otherModifier.matchParentSize
    }
}
