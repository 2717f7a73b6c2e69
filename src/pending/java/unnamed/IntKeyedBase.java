/*
 * Abstract base that only forwards an initial capacity to BaseCollection.
 */
package unnamed;

public abstract class IntKeyedBase extends BaseCollection {

    public IntKeyedBase(int capacity) {
        super(capacity);
    }
}
