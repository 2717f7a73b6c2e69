/*
 * Packs five clipboard menu capabilities into one Int bit mask, one bit each.
 */
package unnamed

@JvmInline
public value class ClipboardFlags(
    public val value: Int
) {

    /**
     * Copy sets 1, cut 2, paste 4, select-all 8, plain-text paste 16; for example, copy plus paste
     * gives 5.
     */
    public constructor(
        canCopy: Boolean,
        canCut: Boolean,
        canPaste: Boolean,
        canSelectAll: Boolean,
        canPasteAsPlainText: Boolean,
    ) : this(
        (if (canCopy) 1 else 0) or
                (if (canCut) 2 else 0) or
                (if (canPaste) 4 else 0) or
                (if (canSelectAll) 8 else 0) or
                (if (canPasteAsPlainText) 16 else 0)
    )

    override fun toString(): String =
        "MenuItemsAvailability(value=$value)"

    public companion object
}
