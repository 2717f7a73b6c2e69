/*
 * Starts a platform drag from the root Compose view, drawing the drag shadow with the given
 * decoration lambda at the given size.
 */
package unnamed

class DragAndDropStarter(private val rootView: AndroidComposeView) :
  (DragAndDropTransferData, Size, DrawScope.() -> Unit) -> Boolean {
  override fun invoke(
    transferData: DragAndDropTransferData,
    decorationSize: Size,
    drawDragDecoration: DrawScope.() -> Unit,
  ): Boolean {
    val resources = rootView.context.resources
    // Density and font scale come from the view's current display metrics and configuration.
    val density = DensityImpl(resources.displayMetrics.density, resources.configuration.fontScale)
    return PlatformDragAndDrop.startDrag(
      rootView,
      transferData,
      DecorationDragShadowBuilder(density, decorationSize, drawDragDecoration),
    )
  }
}
