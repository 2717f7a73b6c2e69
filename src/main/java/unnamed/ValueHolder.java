/*
 * Base class whose string form is the string form of its getValue result.
 */
package unnamed;

public abstract class ValueHolder {
    public abstract Object getValue();

    @Override
    public final String toString() {
        return getValue().toString();
    }
}
