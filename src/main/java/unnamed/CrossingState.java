/*
 * Enumerates three distinct states with no extra data or behaviour.
 */
package unnamed;

public enum CrossingState {
  CROSSED,
  NOT_CROSSED,
  COLLAPSED
}
