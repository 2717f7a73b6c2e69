/*
 * Adapts a two-argument callback that receives a Composer and an Integer. It passes them, with the
 * captured action, handler, navigator and flags, to one of four entry-body restart functions.
 * Fields are final, so every call on an instance takes the same branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.cyridex.feature_interium.navigation.InteriumNavigator;
import com.cyridex.feature_interium.navigation.entry.DecorEntryBodyKt;
import com.cyridex.feature_interium.navigation.entry.InteriorDesignEntryBodyKt;
import com.cyridex.feature_interium.navigation.entry.ObjectReplaceEntryBodyKt;
import com.cyridex.feature_interium.navigation.entry.VirtualStagingEntryBodyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves four entry bodies, chosen by type: 0 decor, 1 interior design, 2 object
 * replace, any other value virtual staging.
 */
public final class EntryBodyInvoker2 implements Function2 {
    /**
     * Only 0, 1 and 2 pick specific bodies. Every other value, negatives included, reaches the
     * default branch.
     */
    public final int type;
    public final Function0 action;
    public final Function1 handler;
    public final InteriumNavigator navigator;
    /**
     * Passed unchanged as the fourth argument of each restart call. It is never altered here.
     */
    public final int flags;

    /**
     * Type comes last here, though it is the first field assigned.
     */
    public EntryBodyInvoker2(Function0 action, Function1 handler, InteriumNavigator navigator, int flags, int type) {
        this.type = type;
        this.action = action;
        this.handler = handler;
        this.navigator = navigator;
        this.flags = flags;
    }

    /**
     * Casting obj throws ClassCastException unless it is a Composer. obj2 must be an Integer: a
     * Long or other Number also fails the cast.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch forwards the same captured action, handler, navigator and flags, plus the
        // composer and the second argument.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null.
                int intValue = (Integer) obj2;
                return DecorEntryBodyKt.restart(this.action, this.handler, this.navigator, this.flags, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return InteriorDesignEntryBodyKt.restart(this.action, this.handler, this.navigator, this.flags, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return ObjectReplaceEntryBodyKt.restart(this.action, this.handler, this.navigator, this.flags, composer3, intValue3);
            // For example, type 3 or type -1 both run virtual staging.
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                return VirtualStagingEntryBodyKt.restart(this.action, this.handler, this.navigator, this.flags, composer4, intValue4);
        }
    }
}
