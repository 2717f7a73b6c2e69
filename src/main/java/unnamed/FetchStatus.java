/*
 * Three fetch outcomes, each paired with a fixed text label.
 */
package unnamed;

public enum FetchStatus {
    NOT_FETCHED("false"),
    VALID("true"),
    MALFORMED("malformed");

    public final String label;

    FetchStatus(String label) {
        this.label = label;
    }
}
