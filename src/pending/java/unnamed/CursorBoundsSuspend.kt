/*
 * Finds where the cursor sits at the selection end and passes that rectangle to the consumer.
 */
package unnamed

class CursorBoundsSuspend(
    private val consumer:RectConsumer,
    private val screenState:ChatViewModel4,
    private val indexMapper:IndexMapper,
    private val pageLayout:PageLayout,
    private val cursorInfo:DurationRequest,
) {
    suspend fun invokeSuspend() {
        val delegate = screenState.textDelegate

        val layout = pageLayout.result
        val selectionEnd = DurationValue.end(cursorInfo.range)
        // The selection end is mapped first because the layout is indexed by mapped positions, not
        // by the selection's own positions.
        val physicalIndex = indexMapper.mapIndex(selectionEnd)

        // With text length 5, index 4 uses its own box, while index 5 uses the box of 4; empty
        // text gets a 1-wide rectangle built from the default size.
        val rect = if (physicalIndex < layout.input.content.text.length) {
            layout.boundingBox(physicalIndex)
        } else if (physicalIndex != 0) {
            layout.boundingBox(physicalIndex - 1)
        } else {
            // empty text
            val raw = TextSizes.defaultSize(delegate.style, delegate.density, delegate.fontResolver).toUInt().toInt()
            CursorRect(0.0f, 0.0f, 1f, raw)
        }
        (consumer as RectConsumerImpl).consume(rect)
    }
}
