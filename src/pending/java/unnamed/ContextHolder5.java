/*
 * Immutable bundle of three DataBlock values and an IndexMode, set once in the constructor and
 * read through public final fields.
 */
package unnamed;

public class ContextHolder5 {

    public final DataBlock first;
    public final DataBlock second;
    public final DataBlock third;
    public final IndexMode options;

    public ContextHolder5(DataBlock first, DataBlock second, DataBlock third, IndexMode options) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.options = options;
    }
}
