/*
 * Holds a native ad, a modifier, a three-argument function and flags, and on invoke with a
 * composer and an Integer calls NativeAdComposables.nativeAd with them plus changed flags derived
 * from the stored flags. The second invoke argument is only cast and null-checked; its value is
 * never used.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.meltavan.sdk.models.VelocityNativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every kind makes the same nativeAd call with the same arguments. kind only distinguishes
 * instances.
 */
public final class NativeAdLambda implements Function2 {
    public final int kind;
    public final VelocityNativeAd ad;
    public final Modifier content;
    public final TriFunction adState;
    /**
     * Final, so each invoke ORs the same value with 1 before the update.
     */
    public final int flags;

    /**
     * The fourth argument becomes flags and the fifth becomes kind, the reverse of the field
     * order.
     */
    public NativeAdLambda(VelocityNativeAd velocityNativeAd, Modifier content, TriFunction adState, int i, int i2) {
        this.kind = i2;
        this.ad = velocityNativeAd;
        this.content = content;
        this.adState = adState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // An argument that is not a Composer fails this cast before nativeAd is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // OR-ing with 1 sets bit 1 before the update; for example, flags 6 become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NativeAdComposables.nativeAd(this.ad, this.content, this.adState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NativeAdComposables.nativeAd(this.ad, this.content, this.adState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NativeAdComposables.nativeAd(this.ad, this.content, this.adState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
