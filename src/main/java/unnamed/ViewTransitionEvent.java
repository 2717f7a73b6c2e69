/*
 * Two-value enum naming view appear and disappear transition events.
 */
package unnamed;

public enum ViewTransitionEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
