/*
 * Serial descriptor whose element descriptors are built lazily on the first i() call, with
 * equality based on the kind, the serial name and the element data.
 */
package unnamed

import kotlin.collections.joinToString

class TupleSerialDescriptor(
    serialName: String,
    elementsCount: Int
) : DescriptorBase(serialName, elementsCount = elementsCount) {
    private val kind: zlg.b = zlg.b

    private val elements = LazyModeFactory.createLazy(ClickHandler(elementsCount, serialName, this))

    override fun e(): zlg = kind

    override fun i(index: Int): plg = elements.value[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches any plg, not just this class, when kind, serial name and ComposeUtils2 set
        // agree.
        if (other !is plg) return false

        return other.e() === zlg.b &&
                serialName == other.g() &&
                ComposeUtils2.asSet(this) == ComposeUtils2.asSet(other)
    }

    override fun hashCode(): Int {
        var result = 1
        for (name in wlg(this)) {
            result = 31 * result + (name?.hashCode() ?: 0)
        }
        // Folds each item of wlg(this) as 31 * acc + hash, then mixes in the serial name; items
        // hashing 2 and 3 give 31 * 33 + 3 = 1026.
        return serialName.hashCode() * 31 + result
    }

    override fun toString(): String {
        return wlg(this).joinToString(
            ", ",
            prefix = "$serialName(",
            postfix = ")"
        )
    }
}
