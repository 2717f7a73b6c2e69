/*
 * Captures every argument of SearchDropdownLayout.ActionButtons so the composable can be invoked
 * again later as a Function2 that takes a composer and an int. invoke passes the stored values
 * through unchanged and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {
    public final boolean firstFlag;
    public final AiProvider aiProvider;
    public final boolean secondFlag;
    public final ImageReference imageReference;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Callback3 callback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstHandler;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function1 secondHandler;
    public final Function0 sixthAction;
    public final Modifier modifier;
    /**
     * The change bits recorded at the original call; invoke sets bit 0 before passing them on.
     */
    public final int changed;
    /**
     * Passed to updateChangedFlags as it is, without the extra bit that is added to changed.
     */
    public final int defaults;

    public ScreenContentInvoker(boolean firstFlag, AiProvider aiProvider, boolean secondFlag, ImageReference imageReference, boolean thirdFlag, boolean fourthFlag, Callback3 callback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 firstHandler, Function0 fourthAction, Function0 fifthAction, Function1 secondHandler, Function0 sixthAction, Modifier modifier, int changed, int defaults) {
        this.firstFlag = firstFlag;
        this.aiProvider = aiProvider;
        this.secondFlag = secondFlag;
        this.imageReference = imageReference;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstHandler = firstHandler;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.secondHandler = secondHandler;
        this.sixthAction = sixthAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // changed | 1 forces the lowest bit on for this invocation. For example, a stored 0b100
        // becomes 0b101 before it goes to updateChangedFlags.
        SearchDropdownLayout.ActionButtons(this.firstFlag, this.aiProvider, this.secondFlag, this.imageReference, this.thirdFlag, this.fourthFlag, this.callback, this.firstAction, this.secondAction, this.thirdAction, this.firstHandler, this.fourthAction, this.fifthAction, this.secondHandler, this.sixthAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return Unit.INSTANCE;
    }
}
