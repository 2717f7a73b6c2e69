/*
 * Supplies a SourceValue through a single getter.
 */
package unnamed;

public interface SourceValueProvider {
    SourceValue getSourceValue();
}
