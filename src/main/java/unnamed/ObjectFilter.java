/*
 * Declares a single-method predicate that accepts or rejects an untyped value.
 */
package unnamed;

public interface ObjectFilter {
    boolean test(Object value);
}
