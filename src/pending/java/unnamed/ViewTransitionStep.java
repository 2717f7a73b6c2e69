/*
 * Runs one step of a chained view animation over a shared AnimationState; each instance is a
 * callback whose step decides the action. Step 0 calls onFinish. Step 1 animates every view. Step
 * 2 calls finish when pending is empty, or advance(0) otherwise. Any other step animates target
 * with a step-0 callback, or calls onFinish at once when target is null.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewTransitionStep implements Function0 {
    public final int step;
    public final AnimationState state;

    public ViewTransitionStep(int step, AnimationState animationState) {
        this.step = step;
        this.state = animationState;
    }

    @Override
    public final Object invoke() {
        Unit advance;
        int currentStep = this.step;
        AnimationState animationState = this.state;
        switch (currentStep) {
            case 0:
                animationState.onFinish.invoke();
                return Unit.a;
            case 1:
                List<View> views = animationState.views;
                // An empty views list goes straight to the same pending check as step 2.
                if (views.isEmpty()) {
                    if (animationState.pending.isEmpty()) {
                        animationState.finish();
                    } else {
                        animationState.advance(0);
                    }
                    advance = Unit.a;
                } else {
                    ViewTransitionStep nextStep = new ViewTransitionStep(2, animationState);
                    int index = 0;
                    for (Object obj : views) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which throws through
                        // ListFactory.throwIndexOverflow.
                        if (index < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        View view = (View) obj;
                        // Only the last view gets the step-2 callback; with three views, indices 0
                        // and 1 get null and index 2 gets nextStep.
                        animationState.animate(view, index == views.size() - 1 ? nextStep : null);
                        index = nextIndex;
                    }
                    advance = Unit.a;
                }
                return advance;
            case 2:
                if (animationState.pending.isEmpty()) {
                    animationState.finish();
                } else {
                    animationState.advance(0);
                }
                return Unit.a;
            default:
                View view2 = animationState.target;
                if (view2 == null) {
                    animationState.onFinish.invoke();
                } else {
                    animationState.animate(view2, new ViewTransitionStep(0, animationState));
                }
                return Unit.a;
        }
    }
}
