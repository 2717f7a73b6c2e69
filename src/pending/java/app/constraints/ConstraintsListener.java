/*
 * Callback that receives a tracker together with its new ConstraintsState.
 */
package app.constraints;

import app.multiplex.ConstraintsTracker;

public interface ConstraintsListener {
    void onConstraintsStateChanged(ConstraintsTracker tracker, ConstraintsState state);
}
