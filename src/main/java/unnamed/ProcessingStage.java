/*
 * Five stage constants; their ordinals follow declaration order, from Before to Observe.
 */
package unnamed;

public enum ProcessingStage {
   Before,
   Enrichment,
   Destination,
   Utility,
   Observe;
}
