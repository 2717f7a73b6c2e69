/*
 * Chooses which results to keep: only conflicts, only successes, or both kinds.
 */
package unnamed;

public enum ConflictFilter {
    CONFLICTS_ONLY,
    SUCCESS_ONLY,
    BOTH
}
