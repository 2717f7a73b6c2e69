/*
 * Holds the subscription and in-app lists together as one value, which is compared, hashed and
 * printed by the lists' contents.
 */
package app.paywall

class InjectData(
    val subscriptions: List<Any?>,
    val inapps: List<Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InjectData) return false

        if (subscriptions != other.subscriptions) return false
        if (inapps != other.inapps) return false

        return true
    }

    override fun hashCode(): Int {
        // Both lists use the standard List hash, so two empty lists give 31 * 1 + 1 = 32.
        var result = subscriptions.hashCode()
        result = 31 * result + inapps.hashCode()
        return result
    }

    override fun toString(): String {
        return "InjectData(" +
            "subscriptions=$subscriptions, " +
            "inapps=$inapps)"
    }
}
