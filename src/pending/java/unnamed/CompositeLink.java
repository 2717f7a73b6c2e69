/*
 * Marker interface that adds nothing to IntrinsicMeasurePolicy.
 */
package unnamed;

public interface CompositeLink extends IntrinsicMeasurePolicy
{
}
