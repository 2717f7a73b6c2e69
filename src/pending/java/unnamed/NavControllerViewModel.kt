/*
 * Clearing the view model clears each held store and then empties the map. toString lists the
 * identity hash and the keys in insertion order.
 */
package unnamed

/**
 * Retains the view model stores of the navigation destinations, keyed by id.
 */
class NavControllerViewModel : BaseViewModel(), NavStoreOwner {

    private val viewModelStores = LinkedHashMap<String, ViewModelStoreHolder>()

    override fun onCleared() {
        for (store in viewModelStores.values) {
            store.clear()
        }
        viewModelStores.clear()
    }

    override fun toString() =
        buildString {
            append("NavControllerViewModel{")
            append(kotlin.text.i.a(StringHashKt.identityHash(this@NavControllerViewModel)))
            append("} ViewModelStores (")
            viewModelStores.keys.forEachIndexed { index, key ->
                append(key)
                // Separators go only between keys: keys a and b give "a, b" with no trailing
                // comma.
                if (index != viewModelStores.size - 1) {
                    append(", ")
                }
            }
            append(')')
        }

    companion object
}
