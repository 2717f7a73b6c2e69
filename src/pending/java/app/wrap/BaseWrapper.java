/*
 * Abstract ValueHolder subtype that only passes its constructor value through.
 */
package app.wrap;

public abstract class BaseWrapper extends ValueHolder {
    public BaseWrapper(Object value) {
        super(value);
    }
}
