/*
 * Modifier node carrying host, found in traversal through the TraverseKey companion key.
 */
package unnamed

import androidx.compose.ui.Modifier

class HolderState(
    val host: ItemFilter2
) : Modifier.Node(), StateHolderInterface {

    override val traverseKey: Any
        get() = TraverseKey

    companion object TraverseKey
}
