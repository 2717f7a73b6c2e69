/*
 * Re-invokes one of three composables with arguments captured at construction, when Compose calls
 * it with a composer and an int. The constructors only store values. invoke picks the branch from
 * variant and casts first and second to that branch's types. Variants 0 and 1 take the composer
 * from the first argument and pass on the stored flags with bit 0 set. The last branch also
 * forwards the incoming int as its changed value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import io.meltavan.sdk.MeltaVanComposeKt;
import io.meltavan.sdk.models.VelocityNativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposable implements Function2 {
    public final int variant;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    /**
     * Compose change bitmask for the call being repeated. Variants 0 and 1 set bit 0 before reuse,
     * while the ad branch passes it on as stored.
     */
    public final int changedFlags;
    /**
     * Passed unaltered to every branch.
     */
    public final int defaultFlags;

    /**
     * variant sets the expected types of first and second. A mismatch throws ClassCastException
     * when the branch casts.
     */
    public DispatchingComposable(Object first, Modifier modifier, Object second, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always builds variant 0.
     */
    public DispatchingComposable(Modifier modifier, ColorTokens first, ContentLambda second, int changedFlags, int defaultFlags) {
        // The argument types match what variant 0 casts, so this constructor cannot produce a cast
        // mismatch.
        variant = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        Object second = this.second;
        Object first = this.first;
        // Only 0 and 1 are matched exactly. Any other value, including a negative one, takes the
        // ad branch.
        switch (variant) {
            case 0:
                {
                    ColorTokens colors = (ColorTokens) first;
                    ContentLambda content = (ContentLambda) second;
                    // In variants 0 and 1, o1 is only checked, never used: a null throws
                    // NullPointerException, and a non-Integer throws ClassCastException.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Adding bit 0 sets the force flag before the render is called again.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ComposeUiHelpers.render(modifier, colors, content, composer, updatedFlags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onClick = (Function0) first;
                    String label = (String) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The chip takes its flags first and the click handler last, unlike render's
                    // order.
                    ActionChipDefaults.chip(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags, composer, modifier, label, onClick);
                    return Unit.INSTANCE;
                }
            default:
                {
                    VelocityNativeAd ad = (VelocityNativeAd) first;
                    TriFunction content = (TriFunction) second;
                    Composer composer = (Composer) o;
                    // Unboxing throws NullPointerException if o1 is null.
                    int changed = (Integer) o1;
                    // The ad branch passes the stored flags and the incoming changed value
                    // unaltered.
                    return MeltaVanComposeKt.a(ad, modifier, content, this.changedFlags, defaultFlags, composer, changed);
                }
        }
    }
}
