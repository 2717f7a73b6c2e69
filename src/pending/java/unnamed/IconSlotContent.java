/*
 * Renders one icon slot in Compose as a function taking a Composer and a changed-flags integer,
 * with the look picked by variant and selected. Each of the four branches decodes the flags the
 * same way and asks shouldRun. It then either draws one icon through IconComposable.icon or skips
 * the group, and every branch returns Unit. Variant 0 switches only the drawable, and 1 switches
 * the drawable under a fixed ColorResources.color value. Variant 2 switches both drawable and
 * colour argument, and any other variant keeps one drawable and switches the colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconSlotContent implements Function2 {
    public final int variant;
    public final boolean selected;

    public IconSlotContent(boolean selected, int variant) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // Shared ids. defaultIcon is the unselected drawable for variants 0 and 2, and
        // selectedTint is the selected id for ColorResources.color in the default branch.
        int defaultIcon = 2131231249;
        int selectedTint = 2131099717;
        boolean selected = this.selected;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Low bits equal to 2 mean the caller reports no change, which makes the call
                    // skippable. For example, changed 2 gives notSkippable false and force 0,
                    // while 3 gives true and 1.
                    boolean notSkippable = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldRun(force, notSkippable)) {
                        ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
                        // This branch passes 0L as the colour argument and 12 as the last
                        // argument, where the other branches pass 4.
                        IconComposable.icon(DrawableUtils.EventListener(selected ? 2131231250 : defaultIcon, impl, 0), null, null, 0L, impl, 56, 12);
                    } else {
                        // Skipping leaves the icon from the previous composition in place.
                        impl.skipToEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean notSkippable = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldRun(force, notSkippable)) {
                        ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
                        IconComposable.icon(DrawableUtils.EventListener(selected ? 2131231215 : 2131231220, impl, 0), null, null, ColorResources.color(impl, 2131099717), impl, 56, 4);
                    } else {
                        impl.skipToEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean notSkippable = (changed & 3) != 2;
                    int force = 1 & changed;
                    Composer impl = (Composer) composer;
                    if (impl.shouldRun(force, notSkippable)) {
                        ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
                        // Here selected picks both the drawable id and which colorInGroup call
                        // supplies the colour argument.
                        IconComposable.icon(DrawableUtils.EventListener(selected ? 2131231250 : defaultIcon, impl, 0), null, null,
                                selected ? HashUtils.colorInGroup(impl, 1693761290, 2131099717, impl, false)
                                : HashUtils.colorInGroup(impl, 1693838697, 2131099725, impl, false), impl, 56, 4);
                    } else {
                        impl.skipToEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean notSkippable = (changed & 3) != 2;
                    int force = changed & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldRun(force, notSkippable)) {
                        ComposeKey key = ComposeNodeDefaults.DEFAULT_KEY;
                        // The drawable id is fixed here, and selected only chooses between two ids
                        // for ColorResources.color.
                        IconComposable.icon(DrawableUtils.EventListener(2131231363, impl, 0), null, null, ColorResources.color(impl, !selected ? 2131099721 : selectedTint), impl, 56, 4);
                    } else {
                        impl.skipToEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
