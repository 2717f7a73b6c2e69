/*
 * Returns content unchanged; reading ViewCompat.a only ensures that class is initialized.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakMapTransform implements ContentPayloadHandler {
    @Override
    public final ContentInfoCompat apply(ContentInfoCompat view) {
        WeakHashMap weakHashMap = ViewCompat.a;
        return view;
    }
}
