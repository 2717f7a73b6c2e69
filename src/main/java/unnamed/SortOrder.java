/*
 * Two-value ordering direction: ascending or descending, with no behavior attached.
 */
package unnamed;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
