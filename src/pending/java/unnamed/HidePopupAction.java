/*
 * Hides p50's Z0 view and tears down its popup state when b() runs. It dismisses the popup window
 * if there is one; otherwise it requests insets on Z0's parent. It then calls Z0.h(), clears c1
 * after calling d(null) on it, and requests insets on f1.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class HidePopupAction extends r0k {
    public final p50.c this$0;

    public HidePopupAction(p50.c callback) {
        this.this$0 = callback;
    }

    @Override
    public final void b() {
        // 8 is View.GONE.
        this.this$0.this$0.Z0.setVisibility(8);
        p50.c callback = this.this$0;
        PopupWindow popupWindow = callback.this$0.a1;
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else if (callback.this$0.Z0.getParent() instanceof View) {
            View view = (View) this.this$0.this$0.Z0.getParent();
            WeakHashMap weakHashMap = cyj.a;
            view.requestApplyInsets();
        }
        p50 delegate = this.this$0.this$0;
        delegate.Z0.h();
        // c1 must be non-null at this point, because d(null) is called on it before it is cleared.
        delegate.c1.d(null);
        delegate.c1 = null;
        View view2 = delegate.f1;
        WeakHashMap weakHashMap2 = cyj.a;
        view2.requestApplyInsets();
    }
}
