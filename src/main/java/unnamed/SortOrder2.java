/*
 * Two fixed directions, ascending and descending, for choosing a sort order.
 */
package unnamed;

public enum SortOrder2 {
    ASCENDING,
    DESCENDING
}
