/*
 * Declares one abstract hook returning a failure Throwable for subclasses.
 */
package unnamed;

public abstract class FastPathFailure {
    public abstract Throwable tryInternalFastPathGetFailure();
}
