/*
 * Refreshes the onboarding repository, then prefetches a text classification for its current
 * selection of text and range. Nothing happens when there is no selection or classifier, or when
 * the text is empty or the range collapsed. The prefetch runs on the classifier's own coroutine
 * context.
 */
package unnamed

import kotlinx.coroutines.withContext

public class PairSubmitter(@JvmField public val repository: OnboardingRepository) {
  public suspend fun submit(position: PointerPosition) {
    repository.refresh()
    val selection = OnboardingRepository.currentSelection(repository)
    if (selection != null) {
      val alias = selection.first
      val currentValue = selection.second
      val mentionClassifier = repository.textClassifier
      if (mentionClassifier != null) {
        // The cast throws if the repository holds a classifier of another type.
        val classifier = mentionClassifier as SmartTextClassifier
        // Nothing to classify for an empty text or a collapsed range
        if (!alias.isEmpty() && !currentValue.collapsed) {
          withContext(
            classifier.coroutineContext,
            WithTextClassifierBlock(
              classifier,
              PrefetchClassificationBlock(classifier, alias, currentValue, null),
              null
            )
          )
        }
      }
    }
  }
}
