/*
 * Wraps a single short value that is fixed at construction.
 */
package unnamed;

public class ShortHolder {
    public final short value;

    public ShortHolder(short value) {
        this.value = value;
    }
}
