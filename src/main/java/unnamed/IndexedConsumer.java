/*
 * Callback taking a target object, an integer index and a typed value.
 */
package unnamed;

public interface IndexedConsumer<S> {
    void accept(Object target, int index, S value);
}
