/*
 * Captures the five arguments and two flag ints of one ClickableContentWithSlots call so that
 * invoking the object with a composer repeats that call. The invoke path casts the composer,
 * discards the passed changed value, derives fresh changed bits from the stored flags and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that re-invokes ClickableContentWithSlots with the arguments captured when it was
 * created.
 */
public final class AndroidViewComposable extends AbstractLambda implements Function2 {
    public final Function1 factory;
    public final Modifier modifier;
    public final Function1 update;
    public final Function1 reset;
    public final Function1 release;
    /**
     * Changed bits of the captured call; invoke works on an adjusted copy and never modifies this
     * field.
     */
    public final int flags;
    public final int defaultFlags;

    public AndroidViewComposable(Function1<? super Context, View> factory, Modifier modifier, Function1<View, Unit> update, Function1<View, Unit> reset, Function1<View, Unit> release, int flags, int cachedDefaultFlags) {
        super(2);
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.reset = reset;
        this.release = release;
        this.flags = flags;
        this.defaultFlags = cachedDefaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer composer1 = (Composer) composer;
        ((Number) $changed).intValue();
        // ORing in 1 sets bit 0 before updateChangedFlags adjusts the value, so stored flags of 6
        // enter as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int defaultFlags = this.defaultFlags;
        ClickableContent.ClickableContentWithSlots(factory, modifier, update, reset, release, composer1, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
