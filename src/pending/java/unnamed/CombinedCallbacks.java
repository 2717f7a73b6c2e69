/*
 * Joins ChangeCallbacks and Disposable into one type without adding members, so one object can be
 * passed where both are needed.
 */
package unnamed;

public interface CombinedCallbacks extends ChangeCallbacks, Disposable {
}
