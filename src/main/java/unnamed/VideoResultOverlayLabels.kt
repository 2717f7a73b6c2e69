/*
 * Bundles five strings into one value with data-class equality and copying.
 */
package unnamed

internal data class VideoResultOverlayLabels(
  val like: String,
  val dislike: String,
  val thanks: String,
  val notSatisfied: String,
  val letUsKnowWhy: String,
)
