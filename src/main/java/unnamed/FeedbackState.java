/*
 * Enumerates seven feedback states, from an unknown state to a dislike that has been collapsed.
 */
package unnamed;

public enum FeedbackState {
    UNKNOWN,
    NONE,
    THANK_YOU,
    LIKED,
    DISLIKED,
    FEEDBACK_SENT,
    DISLIKE_COLLAPSED;
}
