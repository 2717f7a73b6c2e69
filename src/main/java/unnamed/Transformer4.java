/*
 * Single-method contract that maps one untyped object to another untyped result.
 */
package unnamed;

public interface Transformer4 {
    Object apply(Object obj);
}
