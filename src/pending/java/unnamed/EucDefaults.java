/*
 * Supplies a shared LongObjectMap constant and a factory that creates new instances.
 */
package unnamed;

public abstract class EucDefaults {

    public static final LongObjectMap DEFAULT = new LongObjectMap(0);

    public static final LongObjectMap create() {
        return new LongObjectMap(0, 1, null);
    }
}
