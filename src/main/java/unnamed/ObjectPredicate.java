/*
 * Single-method test that reports whether an arbitrary object matches.
 */
package unnamed;

public interface ObjectPredicate {
   boolean apply(Object value);
}
