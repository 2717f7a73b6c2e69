/*
 * Declares a mutable holder whose single value can be read and replaced.
 */
package unnamed;

public interface ValueSlot {
    Object getValue();

    void setValue(Object value);
}
