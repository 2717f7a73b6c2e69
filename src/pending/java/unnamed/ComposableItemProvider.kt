/*
 * Adapts an ItemProvider to ItemProviderInterface. Item count and fallback keys come from the
 * provider, key-to-index lookups come from keyMapper, and each item is rendered inside KeyedItem
 * with the holder's itemState. Two instances are equal when their wrapped providers are equal,
 * consistent with hashCode.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ComposableItemProvider(
    private val stateHolder: FlowParams,
    private val itemProvider: ItemProvider,
    private val keyMapper: KeyMapper
) : ItemProviderInterface {

    private val itemScope = ItemScope

    override val itemCount: Int
        get() = itemProvider.currentContent().itemCount

    override fun getKeyIndex(key: Any): Int = keyMapper.getIndex(key)

    override fun getKey(index: Int): Any = keyMapper.getKey(index) ?: itemProvider.defaultKey(index)

    @Composable
    override fun Item(index: Int, key: Any) {
        KeyedItem(key, index, stateHolder.itemState) { ItemContent(index) }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is ComposableItemProvider && itemProvider == other.itemProvider)

    override fun hashCode(): Int = itemProvider.hashCode()
}
