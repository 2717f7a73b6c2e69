package unnamed

class SuspendingBlockLambda(
  private val scope: ScopeHolder,
  private val block: suspend (ScopeHolder.ScopeState) -> Unit,
) {
  // Both arguments are ignored; the block always runs against the holder's current state.
  suspend operator fun invoke(receiver: Any?, target: Any?) {
    // The holder's state is read on every call, so later changes to it take effect.
    block(scope.state)
  }
}
