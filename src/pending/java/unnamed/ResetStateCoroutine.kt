/*
 * Waits five seconds, then replaces the state's cards with EmptyCards.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun resetStateCoroutine(viewModel: InteriumResultViewModel) {
    delay(5000L)
    viewModel.mutableState().update { it.copy(cards = EmptyCards) }
}
