/*
 * Function reference for isNotMainThread whose invoke answers, as a boxed Boolean, whether the
 * calling thread is not the main Looper's thread.
 */
package unnamed;

import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Function reference to {@code isNotMainThread()}.
 */
public final class MainThreadCheck extends FunctionReference implements Function0 {
    public MainThreadCheck(Object receiver) {
        super(0, receiver, MainThreadChecker.Companion.class, "isNotMainThread", "isNotMainThread()Z", 0);
    }

    @Override
    public Object invoke() {
        return !Looper.getMainLooper().isCurrentThread();
    }
}
