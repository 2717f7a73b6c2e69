/*
 * On each detach callback, removes the detached fragment's tag from its owner's pendingTags set
 * and from its stopActions map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentTagCleaner implements FragmentDetachListener {
    public final FragmentTagTracker owner;

    public FragmentTagCleaner(FragmentTagTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onFragmentDetached(androidx.fragment.app.w fragmentManager, androidx.fragment.app.k fragment) {
        int flags = FragmentTagTracker.flags;
        FragmentTagTracker owner = this.owner;
        LinkedHashSet pendingTags = owner.pendingTags;
        String tag = fragment.getTag();
        TypeCasts.asMutableCollection(pendingTags);
        // Only a tag that was still pending leads to passing owner.lifecycleObserver to the
        // lifecycle's a method. stopActions loses the tag's entry either way, and a null tag is
        // looked up like any other key.
        if (pendingTags.remove(tag)) {
            fragment.getLifecycle().a(owner.lifecycleObserver);
        }
        LinkedHashMap stopActions = owner.stopActions;
        String tag1 = fragment.getTag();
        TypeCasts.asMutableMap(stopActions).remove(tag1);
    }
}
