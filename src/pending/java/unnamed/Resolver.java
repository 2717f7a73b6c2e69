/*
 * Interface that turns an AlignmentLine into an int code, with an optional extra that defaults to
 * null.
 */
package unnamed;

public interface Resolver {

    public int resolveCode(AlignmentLine line);
    public default Object getExtra() { return null; }
}
