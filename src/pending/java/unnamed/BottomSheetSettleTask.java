/*
 * A Runnable that calls the behavior's M method with the stored view, the stored state and false;
 * all three values are fixed when the task is constructed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetSettleTask implements Runnable {
    public final BottomSheetBehavior behavior;

    public final int state;

    public final View view;

    public BottomSheetSettleTask(BottomSheetBehavior<?> bsBeh, View view, int state2) {
        behavior = bsBeh;
        this.view = view;
        state = state2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int state2 = state;
        behavior.M(view, state2, false);
    }
}
