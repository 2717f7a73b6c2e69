/*
 * Defers a Kotlin function behind a Runnable. Modes 0 and 1 invoke it directly on whatever thread
 * runs the task. Any other mode passes it to a static method of an SDK class.
 */
package app.dispatch;

import com.qonversion.android.sdk.internal.QonversionInternal;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final Function0 action;

    public InvokeRunnable(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            case 1:
                action.invoke();
                return;
            default:
                QonversionInternal.a(action);
                return;
        }
    }
}
