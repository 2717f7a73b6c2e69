/*
 * Two-value section kind, each with a fixed int code: HEADER has 41 and MAIN has 40.
 */
package unnamed;

public enum Section2 {
    HEADER(41),
    MAIN(40);

    public final int code;

    Section2(int code) {
        this.code = code;
    }
}
