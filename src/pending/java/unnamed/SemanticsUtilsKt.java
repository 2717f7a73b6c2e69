/*
 * Accessibility helpers for Compose semantics nodes (jjg) and layout nodes. They read properties
 * from a node's configuration through ufl.v and turn them into state text and yes/no decisions.
 * getStateDescription builds a localized string from the toggle state, the checked flag, range
 * info and text emptiness. shouldAnnounceState combines that string with the collection, toggle
 * and description checks to decide whether the node's state is announced.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class SemanticsUtilsKt {
    public static final androidx.compose.ui.node.d findAncestor(androidx.compose.ui.node.d node, Function1 predicate) {
        // The walk starts at the node's parent through x(), so the node itself is never tested. It
        // returns the first ancestor the predicate accepts, or null once the chain ends.
        androidx.compose.ui.node.d ancestor = node.x();
        while (true) {
            if (ancestor == null) {
                ancestor = null;
                break;
            }
            if (((Boolean) predicate.invoke(ancestor)).booleanValue()) {
                break;
            }
            ancestor = ancestor.x();
        }
        return ancestor;
    }

    /**
     * Prefers the value stored under ojg.H. If that is absent, it falls back to the first element
     * of the list under ojg.D, and returns null when that list is missing or empty.
     */
    public static final q10 getCollectionItemInfo(jjg node) {
        q10 text = (q10) ufl.v(node.d, ojg.H);
        List list = (List) ufl.v(node.d, ojg.D);
        q10 firstText = list != null ? (q10) CollectionsKt.firstOrNull(list) : null;
        return text == null ? firstText : text;
    }

    /**
     * Starts from any explicit description stored under ojg.c_4. The toggle state, then the
     * checked flag, then the range info fill the description only while it is still null, so an
     * earlier source always wins over a later one.
     */
    public static final String getStateDescription(jjg node, Resources resources) {
        zig config = node.d;
        Object description = ufl.v(config, ojg.c_4);
        pqi state = (pqi) ufl.v(config, ojg.M);
        ruf role = (ruf) ufl.v(config, ojg.A);
        String emptyDescription = null;
        if (state != null) {
            switch (state) {
                case On:
                    // On and Off add text only when the role's a equals ruf.d. Indeterminate adds
                    // text for any role, or when no role is set.
                    if (role != null && role.a == ruf.d && description == null) {
                        description = resources.getString(2131952542);
                    }
                    break;
                case Off:
                    if (role != null && role.a == ruf.d && description == null) {
                        description = resources.getString(2131952541);
                    }
                    break;
                case Indeterminate:
                    if (description == null) {
                        description = resources.getString(2131952099);
                    }
                    break;
                default:
                    kdg.p();
                    return null;
            }
        }
        Boolean checked = (Boolean) ufl.v(config, ojg.L);
        if (checked != null) {
            boolean booleanValue = checked;
            // The checked flag supplies text when no role is set or when the role's a is anything
            // other than ruf.f.
            if ((role == null || role.a != ruf.f) && description == null) {
                if (booleanValue) {
                    description = resources.getString(2131952507);
                } else {
                    description = resources.getString(2131952391);
                }
            }
        }
        nxe rangeInfo = (nxe) ufl.v(config, ojg.d_3);
        if (rangeInfo != null) {
            // A rangeInfo equal to nxe.e gets a fixed string in the else branch instead of a
            // percentage.
            if (rangeInfo != nxe.e) {
                if (description == null) {
                    pq3 range = (pq3) rangeInfo.b;
                    float start = range.a;
                    float fraction;
                    // An empty range, where start equals end, yields 0 instead of dividing by
                    // zero.
                    if (range.b - start == 0.0F) {
                        fraction = 0.0F;
                    } else {
                        // Example: a value of 25 in the range 0..200 gives 0.125, which rounds to
                        // 13.
                        fraction = (rangeInfo.a - start) / (range.b - start);
                    }
                    // A value outside the range is clamped. For example, 250 in the range 0..200
                    // gives 1.25, which becomes 1 and reports exactly 100.
                    if (fraction < 0.0F) {
                        fraction = 0.0F;
                    }
                    if (fraction > 1.0F) {
                        fraction = 1.0F;
                    }
                    // Percentage, kept off 0 and 100 unless exactly at the bounds
                    description = resources.getString(2131952553,
                            Integer.valueOf(fraction == 0.0F ? 0
                            : fraction == 1.0F ? 100 : kotlin.ranges.RangesKt.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
                }
            } else if (description == null) {
                description = resources.getString(2131952098);
            }
        }
        // When the node's own config holds ojg.H, every description computed above is discarded.
        // The result becomes a fixed resource string only when the merged config has no
        // description list, no ojg.D texts, and an empty or absent ojg.H value; otherwise the
        // result is null.
        tjg textKey = ojg.H;
        if (config.a.b(textKey)) {
            // A copy of the node built with true as its second argument supplies, through k(), the
            // configuration that the three checks below read.
            zig mergedConfig = new jjg(node.a, true, node.c, config).k();
            Collection descriptions = (Collection) ufl.v(mergedConfig, ojg.b_4);
            if (descriptions == null || descriptions.isEmpty()) {
                Collection texts = (Collection) ufl.v(mergedConfig, ojg.D);
                if (texts == null || texts.isEmpty()) {
                    CharSequence text = (CharSequence) ufl.v(mergedConfig, textKey);
                    if (text == null || text.length() == 0) {
                        emptyDescription = resources.getString(2131952540);
                    }
                }
            }
            description = emptyDescription;
        }
        return (String) description;
    }

    /**
     * Returns true when a toggle state is set. It also returns true when a checked flag is set and
     * either no role is set or the role's a is not ruf.f.
     */
    public static final boolean hasToggleState(jjg node) {
        boolean z;
        zig config = node.d;
        pqi state = (pqi) ufl.v(config, ojg.M);
        ruf role = (ruf) ufl.v(config, ojg.A);
        if (state != null) {
            z = true;
        } else {
            z = false;
        }
        if ((Boolean) ufl.v(config, ojg.L) != null) {
            return (role == null || role.a != ruf.f) ? true : z;
        }
        return z;
    }

    /**
     * Returns true exactly when the configuration from k() lacks the key ojg.k_3.
     */
    public static final boolean isInvisibleToUser(jjg node) {
        zig config = node.k();
        tjg key = ojg.k_3;
        return !config.a.b(key);
    }

    /**
     * Compares the layout node's d1 with nva.Rtl.
     */
    public static final boolean isRightToLeft(jjg node) {
        if (node.c.d1 == nva.Rtl) {
            return true;
        }
        return false;
    }

    /**
     * The decision runs in a fixed order: njg.e vetoes first, then the config's d flag forces a
     * yes, and otherwise node.r() and the stateful check must both hold.
     */
    public static final boolean shouldAnnounceState(jjg node, Resources resources) {
        boolean z;
        List list = (List) ufl.v(node.d, ojg.b_4);
        // Counts as stateful if the node has a first content description, collection item info, a
        // state description or a toggle state.
        if ((list != null ? (String) CollectionsKt.firstOrNull(list) : null) != null || getCollectionItemInfo(node) != null || getStateDescription(node, resources) != null || hasToggleState(node)) {
            z = true;
        } else {
            z = false;
        }
        if (njg.e(node)) {
            return false;
        }
        if (node.d.d) {
            return true;
        }
        if (node.r() && z) {
            return true;
        }
        return false;
    }
}
