/*
 * Transition listener that, when the transition ends, hides one view and makes each view in a list
 * visible. Pause, resume and cancel do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class VisibilityTransition implements TransitionListener2 {
    public final View view;
    public final ArrayList views;

    public VisibilityTransition(VisibilityHost visibilityHost, View view, ArrayList arrayList) {
        this.view = view;
        this.views = arrayList;
    }

    @Override // unnamed.TransitionListener2
    public final void onTransitionPause() {
    }

    @Override // unnamed.TransitionListener2
    public final void onTransitionResume() {
    }

    @Override // unnamed.TransitionListener2
    public final void onTransitionCancel(TransitionBase transition) {
    }

    @Override // unnamed.TransitionListener2
    public final void onTransitionStart(TransitionBase transition) {
        // Removing and then adding again leaves this listener attached while the transition runs.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override // unnamed.TransitionListener2
    public final void onTransitionEnd(TransitionBase transition) {
        // Detaching first stops this transition's later events from reaching this listener.
        transition.removeListener(this);
        // 8 is View.GONE and 0 is View.VISIBLE: the main view is hidden, and every view in the
        // list is shown.
        this.view.setVisibility(8);
        // Each element is cast to View, so the list may hold only views.
        for (int i = 0; i < this.views.size(); i++) {
            ((View) this.views.get(i)).setVisibility(0);
        }
    }
}
