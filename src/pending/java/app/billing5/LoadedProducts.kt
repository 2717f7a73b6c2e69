/*
 * A successful product-load result that carries the loaded subscriptions and an optional purchase
 * history. It also records whether any subscription is already owned. Equality and hashing use
 * both lists, and a null history counts as its own value.
 */
package app.billing5

class LoadedProducts(
    val subscriptions: List<ProductInfo>,
    val purchasesHistory: List<PurchaseInfo>?
) : ProductsLoadResult() {

    /**
     * Computed once at construction; an empty subscription list gives false.
     */
    val hasOwnedSubscription: Boolean = subscriptions.any { it.state == OwnershipStatus.OWNED }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoadedProducts) {
            return false
        }
        if (subscriptions != other.subscriptions) {
            return false
        }
        return purchasesHistory == other.purchasesHistory
    }

    override fun hashCode(): Int {
        // A null history adds 0, so it hashes like a history whose own hash is 0.
        val result = subscriptions.hashCode() * 31
        val list = purchasesHistory
        return result + (list?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Success(subscriptions=$subscriptions, purchasesHistory=$purchasesHistory)"
    }
}
