package kinds

import fqnames.PackageFqName

/**
 * A registry of [RegistryKind]s, grouped by their package so that [resolve] only has to look at
 * the kinds registered for the requested package.
 */
class KindRegistry(kinds: List<RegistryKind>) {
    private val kinds = kinds
    private val kindsByPackage = mutableMapOf<PackageFqName, MutableList<RegistryKind>>()

    init {
        for (kind in this.kinds) {
            // Insertion order is kept per package, so resolve tries kinds in the order they were
            // registered.
            kindsByPackage.getOrPut(kind.packageFqName) { mutableListOf() }.add(kind)
        }
    }

    /**
     * Returns a [KindMatch] for the first [RegistryKind] which has the given [packageFqName] and
     * whose [RegistryKind.classPrefix] is a prefix of [className], where the rest of [className]
     * after that prefix is a non-empty run of decimal digits. Returns null if no kind matches.
     */
    fun resolve(packageFqName: PackageFqName, className: String): KindMatch? {
        kindsByPackage[packageFqName]?.let { classKinds ->
            for (classKind in classKinds) {
                // If this prefix matches but the rest is not all digits, the loop goes on to later
                // kinds whose prefix may also match.
                if (className.startsWith(classKind.classPrefix)) {
                    // The rest of the class name must consist of digits only.
                    className.substring(classKind.classPrefix.length).digitsToIntOrNull()?.let { outerClassId ->
                        return KindMatch(kind = classKind, outerClassId = outerClassId)
                    }
                }
            }
        }

        return null
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it without going through the
         * companion.
         */
        @JvmField
        val DEFAULT = KindRegistry(
            kinds = arrayOf(
                KindG.instance,
                BringIntoViewHandle.instance,
                AppThemeHolder.instance,
                KindI.instance,
            ).asList(),
        )
    }
}

/** Parses a string made only of the digits 0-9; null if it is empty or holds any other character. */
private fun String.digitsToIntOrNull(): Int? {
    if (isEmpty()) return null
    var result = 0
    for (char in this) {
        // Char minus Char gives the code difference, so any character outside '0'..'9' lands
        // outside 0..9.
        val digit = char - '0'
        if (digit < 0 || digit >= 10) return null
        // Example: "307" gives 3, then 30, then 307.
        result = result * 10 + digit
    }
    return result
}
