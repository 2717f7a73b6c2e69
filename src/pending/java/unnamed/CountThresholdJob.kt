/*
 * Moves the drag state to 0 when a category is selected and the list exceeds the snapshot limit.
 */
package unnamed

class CountThresholdJob(
    private val items: List<PromptCategory>,
    private val limiter: DragState
) {

    suspend fun run() {
        val digit = items.indexOfFirst {
            it.selected
        }

        if(digit >= 0 && items.size > (limiter.snapshot() as DragSnapshot).limit){
            limiter.moveTo(0)
        }
    }

}
