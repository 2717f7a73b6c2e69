// Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which no reachable registry serves:
// the interface that the generated view bindings and the screen bases use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
