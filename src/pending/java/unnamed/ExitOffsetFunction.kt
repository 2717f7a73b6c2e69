/*
 * Computes an exit-transition offset as the exit provider's offset minus the enter provider's
 * offset, and returns it through PackedIntPair.of.
 */
package unnamed

class ExitOffsetFunction(
    private val owner: TransitionScope,
    private val anchorOffset: Long,
) : (EnterExitState) -> Any? {

    override fun invoke(state: EnterExitState): Any? {
        var offset = 0L
        // The offset is zero unless both providers exist and differ; Visible and PreEnter also
        // give zero, and so does PostExit without a slide.
        if ((owner.enterProvider != null && owner.exitProvider() != null) && (owner.enterProvider != owner.exitProvider())) {
            offset = when (state) {
                EnterExitState.Visible, EnterExitState.PreEnter -> 0L
                EnterExitState.PostExit -> {
                    val slide = owner.transitionHolder.current().slide
                    if (slide != null) {
                        val offsetFunction = slide.offsetFunction
                        val size = anchorOffset
                        // The slide's offsetFunction maps anchorOffset to an end size, and both
                        // providers then use that size with a fixed left-to-right direction.
                        val endSize = (offsetFunction.invoke(OffsetValue.of(size)) as OffsetValue).value
                        val exitProvider = owner.exitProvider()!!
                        val direction = LayoutDirection.Ltr
                        val exitOffset = exitProvider.offset(size, endSize, direction)
                        val enterProvider = owner.enterProvider!!
                        PackedIntPair.minus(exitOffset, enterProvider.offset(size, endSize, direction))
                    } else {
                        0L
                    }
                }
            }
        }
        return PackedIntPair.of(offset)
    }
}
