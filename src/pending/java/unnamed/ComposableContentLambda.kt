package unnamed

import androidx.compose.runtime.Composable

/**
 * Shows the current value of [content] inside a [Box] with non-merging semantics.
 */
class ComposableContentLambda(private val content: State<@Composable () -> Unit>) :
  @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Box(Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }) {
      // The State is read during composition, so a new content lambda recomposes this Box.
      content.value()
    }
  }
}
