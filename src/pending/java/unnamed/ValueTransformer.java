/*
 * Extends ListenerCallbacks with one transform method that takes a UnitScale and an object.
 */
package unnamed;

public interface ValueTransformer extends ListenerCallbacks
{
    Object transform(UnitScale scale, Object describer);

}
