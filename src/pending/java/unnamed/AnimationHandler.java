/*
 * Keeps animation frame state: a thread-local slot for a handler, a callback list with a dirty
 * flag, a duration scale starting at 1, and a frame clock. isCurrentThread checks the calling
 * thread against the looper thread that the clock captured when it was built.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public class AnimationHandler {
    public static final ThreadLocal<AnimationHandler> sAnimatorHandler = new ThreadLocal<>();

    public FrameCallbackEntry mCallbackEntry;

    public final FrameCallbackRegistry mCallbackRegistry = new FrameCallbackRegistry();

    public final ArrayList mAnimationCallbacks = new ArrayList<>();

    public final Dispatcher mDispatcher = new Dispatcher(null);

    public final BoundLambda frameRunnable = new BoundLambda(this, 2);

    public boolean mListDirty = false;

    public float mScale = 1.0F;

    // Provider of timestamps for animations.
    public final FrameClock mTimeProvider;

    public AnimationHandler(FrameClock timeProvider) {
        mTimeProvider = timeProvider;
    }

    public final boolean isCurrentThread() {
        // The cast requires the clock to be a ChoreographerFrameClock, and any other FrameClock
        // makes this call throw ClassCastException.
        ChoreographerFrameClock clock = (ChoreographerFrameClock) mTimeProvider;
        return Thread.currentThread() == clock.looper.getThread();
    }

    public static final class ChoreographerFrameClock
            implements FrameClock {

        public final Choreographer choreographer = Choreographer.getInstance();

        /**
         * Captured on the thread that builds the clock, so that thread needs a looper; otherwise
         * this is null and isCurrentThread fails.
         */
        public final Looper looper = Looper.myLooper();

    }

    public class Dispatcher {
        // Access constructor that delegates to the private one.
        public Dispatcher(SyntheticAccessor accessor) {
            this();
        }

        private Dispatcher() {
        }
    }

    public class FrameCallbackEntry {

        public FrameCallback value;
    }
}
