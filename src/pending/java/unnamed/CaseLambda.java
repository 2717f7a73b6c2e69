/*
 * Packs several two-argument callbacks into one Function2 class. Each instance captures a target
 * and a payload when built, and on invoke casts them and both call arguments to the types its
 * branch expects. Most branches are composable bodies that receive a Composer and an Integer flag
 * word. Others size grid columns, return a layout policy result, route values into slots by their
 * runtime type, or track how much of a scroll delta was consumed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;

import com.cyridex.feature_main_screen.presentation.MainScreenContent;
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Runs one of several lambda bodies, chosen by caseId.
public final class CaseLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 9 select a case, and every other value, negatives included,
     * runs the default branch.
     */
    public final int caseId;
    public final Object payload;
    public final Object target;

    /**
     * caseId comes from the fourth argument here; target and payload are the first two.
     */
    public CaseLambda(Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Sets the same fields as the other constructor, but takes caseId first.
     */
    public CaseLambda(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If the captured objects or call arguments do not match the types the chosen branch casts
        // to, invoke fails with ClassCastException at the first mismatched cast.
        int i = this.caseId;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0: {
                ItemRenderer itemRenderer = (ItemRenderer) target;
                ItemState itemState = (ItemState) payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ItemRenderer instance = ItemRenderer.INSTANCE;
                itemRenderer.render(itemState, composer, q8b.i0(1));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) target;
                Collection collection = (Collection) payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ListHelper.bindItems(list, collection, composer, q8b.i0(1));
                return Unit.INSTANCE;
            }
            case 2: {
                uif remembers = (uif) target;
                r5h slots = (r5h) payload;
                int intValue = (Integer) obj;
                // Routes obj2 by runtime type. A w54 goes to remembers.f.b, and a vsf does
                // nothing. A yc8 or bcf is first stored with a8k.W at intValue; the yc8 is then
                // passed to remembers.e, while the bcf has d() called on it. Any other type is
                // left untouched.
                if (obj2 instanceof w54) {
                    w54 holder = (w54) obj2;
                    remembers.f.b(holder);
                } else if (!(obj2 instanceof vsf)) {
                    if (obj2 instanceof yc8) {
                        a8k.W(slots, intValue, obj2);
                        remembers.e((yc8) obj2);
                    } else if (obj2 instanceof bcf) {
                        a8k.W(slots, intValue, obj2);
                        ((bcf) obj2).d();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                xr8 cells = (xr8) target;
                sa0 arrangement = (sa0) payload;
                u06 density = (u06) obj;
                gf4 constraints = (gf4) obj2;
                // An unbounded width shows up as Integer.MAX_VALUE and triggers the message
                // through cp9.a before the sizes are computed.
                if (gf4.i(constraints.a) == Integer.MAX_VALUE) {
                    cp9.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = gf4.i(constraints.a);
                // cells.a turns the max width and density.L of arrangement.a() into one size per
                // column. positions gets one slot per size, filled by arrangement.b with
                // left-to-right direction; both arrays are returned together in an xya.
                int[] sizes = CollectionsKt.toIntArray(cells.a(maxWidth, density.L(arrangement.a())));
                int[] positions = new int[sizes.length];
                arrangement.b(density, maxWidth, sizes, nva.Ltr, positions);
                return new xya(sizes, positions);
            }
            case 4: {
                c2b factory = (c2b) target;
                c2b.a content = (c2b.a) payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Of the flag word, (flags & 3) != 2 and flags & 1 go to shouldExecute. For
                // example, flags 2 makes the first value false. When shouldExecute returns false,
                // the body is skipped with skipToGroupEnd; cases 6 and 7 use the same scheme.
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                Composer uc = (Composer) composer;
                if (uc.shouldExecute(z, i1)) {
                    pmd trace = o74.a_4;
                    d2b provider = (d2b) factory.b.invoke();
                    int index = content.c;
                    Object itemKey = content.a;
                    // Look the item up again by key when its cached index is stale.
                    if (index >= provider.a() || !provider.d(index).equals(itemKey)) {
                        // provider.b returns -1 for a key it no longer has, and the cached index
                        // on content is overwritten only with a found index. For example, a key
                        // that moved from slot 3 to slot 5 updates c to 5.
                        index = provider.b(itemKey);
                        if (index != -1) {
                            content.c = index;
                        }
                    }
                    // The found and missing paths open replace groups with different keys, so
                    // switching between them replaces the emitted content instead of reusing it.
                    if (index != -1) {
                        uc.startReplaceGroup(-1664741271);
                        a8k.i(provider, factory.a, index, content.a, uc, 0);
                        uc.endReplaceGroup();
                    } else {
                        uc.startReplaceGroup(-1664505826);
                        uc.endReplaceGroup();
                    }
                    boolean changed = uc.changedInstance(content);
                    Object remembered = uc.rememberedValue();
                    // A new MergedLambda is built only when content is a different instance or the
                    // remembered slot still holds h74.b; otherwise the stored one is reused.
                    if (changed || remembered == h74.b) {
                        remembered = new MergedLambda(content, 13);
                        uc.updateRememberedValue(remembered);
                    }
                    ym6.b(itemKey, (Function1) remembered, uc);
                } else {
                    uc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                c2b factory = (c2b) target;
                j2b policy = (j2b) payload;
                psh scope = (psh) obj;
                gf4 constraints = (gf4) obj2;
                // Wraps the factory and measure scope in an l2b and returns whatever the policy
                // computes for it under the raw constraint value.
                return policy.a(new l2b(factory, scope), constraints.a);
            }
            case 6: {
                x24 content = (x24) target;
                z4b scope = (z4b) payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                Composer uc = (Composer) composer;
                if (uc.shouldExecute(z, i1)) {
                    pmd trace = o74.a_4;
                    // Runs the captured content with the scope and a flag word of 0.
                    content.invoke(scope, uc, Integer.valueOf(0));
                } else {
                    uc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MainScreenViewModel.MainScreenViewState mainScreenViewState = (MainScreenViewModel.MainScreenViewState) target;
                MainScreenViewModel mainScreenViewModel = (MainScreenViewModel) payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i1 = intValue & 1;
                Composer uc = (Composer) composer;
                if (uc.shouldExecute(z, i1)) {
                    pmd trace = o74.a_4;
                    boolean animateBottomItems = mainScreenViewState.animateBottomItems;
                    Screen screen = mainScreenViewState.currentScreen;
                    boolean changed = uc.changedInstance(mainScreenViewModel);
                    Object rememberedValue = uc.rememberedValue();
                    // The action handler is recreated only when the view model instance changes,
                    // so recompositions with the same view model keep one handler.
                    if (changed || rememberedValue == h74.b) {
                        rememberedValue = new MainScreenActionHandler(mainScreenViewModel);
                        uc.updateRememberedValue(rememberedValue);
                    }
                    MainScreenContent.Content(animateBottomItems, screen, (Function1) (kla) rememberedValue, uc, 0);
                } else {
                    uc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                m2g value = (m2g) target;
                Function2 function = (Function2) payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                q8b.m(value, function, composer, q8b.i0(1));
                return Unit.INSTANCE;
            }
            case 9: {
                pef previous = (pef) target;
                b0e scroll = (b0e) payload;
                float floatValue = (Float) obj;
                ((Float) obj2).floatValue();
                // previous.a holds the last position accounted for. Only the part scroll.a.g
                // reports as consumed is added. For example, previous 10 and new 25 give delta 15;
                // if 12 is consumed, previous becomes 22 and the next delta is measured from
                // there.
                float delta = floatValue - previous.a;
                float consumed = scroll.a.g(delta);
                previous.a += consumed;
                return Unit.INSTANCE;
            }
            // Reached for any caseId outside 0 to 9.
            default: {
                vuc handler = (vuc) target;
                androidx.lifecycle.i.a event = (androidx.lifecycle.i.a) payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                e7e.a(handler, event, composer, q8b.i0(1));
                return Unit.INSTANCE;
            }
        }
    }
}
