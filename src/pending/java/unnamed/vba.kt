/*
 * Holds a level before (a), an optional version (b, default gsa(1, 0)) and a level after (c,
 * defaulting to a), with equality over all three; the companion's e uses STRICT for both levels.
 */
package unnamed

class vba(
    @JvmField val a: hnf,
    @JvmField val b: gsa? = gsa(1, 0),
    @JvmField val c: hnf = a,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is vba) {
            return false
        }
        if (a != other.a) {
            return false
        }
        if (b != other.b) {
            return false
        }
        return c == other.c
    }

    override fun hashCode(): Int {
        val result = a.hashCode() * 31
        val version = b
        // A null b adds 0, so when both level hashes are 1 the result is (31 + 0) * 31 + 1 = 962.
        val combined = (result + (version?.d ?: 0)) * 31
        return c.hashCode() + combined
    }

    override fun toString(): String {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + a + ", sinceVersion=" + b +
            ", reportLevelAfter=" + c + ")"
    }

    companion object a {
        @JvmField
        val e = vba(hnf.STRICT)
    }
}
