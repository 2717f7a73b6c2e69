/*
 * One-shot global layout listener. After the next layout it shows the owner's popup, unless the
 * internal popup is already showing, and then unregisters itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class DropdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DropdownView owner;

    public DropdownLayoutListener(DropdownView dropdownView) {
        this.owner = dropdownView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Text direction and alignment are read only now, after layout, and passed to show.
        if (!this.owner.getInternalPopup().isShowing()) {
            this.owner.popup.show(this.owner.getTextDirection(), this.owner.getTextAlignment());
        }
        // The observer is fetched again here. When it is null, removal is skipped and this
        // listener stays registered.
        ViewTreeObserver viewTreeObserver = this.owner.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
