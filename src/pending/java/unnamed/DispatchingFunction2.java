/*
 * Holds the arguments of one of five composable calls and replays that call when invoked with a
 * Composer and an Integer, so a single Function2 class serves as the callback for several
 * composables. Each constructor stores its arguments into the shared slots first to fifth, flag
 * and count (or changed), and fixes variant. invoke switches on variant, casts the slots back to
 * the types that constructor stored, and calls the matching composable. Because each constructor
 * assigns the slots differently, a constructor and its case in invoke must be changed together.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    /**
     * These untyped argument slots are shared by all variants. What each holds, and its type,
     * depends on the constructor, and each case in invoke casts it back.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * In every variant except 3, this holds flags that are ORed with 1 before updateChangedFlags.
     * In variant 3 it carries a plain int argument for BottomSheet.
     */
    public final int count;
    public final Object fourth;
    public final Object fifth;
    public final int variant;
    /**
     * Only variant 3 uses this, as its flags, because that variant's count slot is taken by an
     * argument. It stays zero in every other variant.
     */
    private int changed;

    /**
     * Variant 0, for ActionBar, stores its arguments in call order from first to fifth, with the
     * boolean in flag.
     */
    public DispatchingFunction2(PanelState panelState, CredentialRequest credentialRequest, CoroutineScope2 coroutineScope, boolean z, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 0;
        this.first = panelState;
        this.second = credentialRequest;
        this.third = coroutineScope;
        this.flag = z;
        this.fourth = mutableState;
        this.fifth = composableLambdaImpl;
        this.count = i;
    }

    /**
     * Variant 4, for TooltipPopup, puts its second argument into fifth and shifts the rest into
     * first to fourth, matching the reads in the default case.
     */
    public DispatchingFunction2(PanelState panelState, ComposableLambdaImpl composableLambdaImpl, CredentialRequest credentialRequest, Modifier modifier3, boolean z, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.variant = 4;
        this.first = panelState;
        this.fifth = composableLambdaImpl;
        this.second = credentialRequest;
        this.third = modifier3;
        this.flag = z;
        this.fourth = composableLambdaImpl2;
        this.count = i;
    }

    /**
     * Variant 3, for BottomSheet, fills count with its int argument, so the trailing flags go into
     * changed.
     */
    public DispatchingFunction2(String str, int i, boolean z, ImageRepository imageRepository, Function0 function0, Function0 function02, Modifier modifier3, int i2) {
        this.variant = 3;
        this.first = str;
        this.count = i;
        this.flag = z;
        this.second = imageRepository;
        this.third = function0;
        this.fourth = function02;
        this.fifth = modifier3;
        this.changed = i2;
    }

    /**
     * Variant 1, for Dialog, stores its arguments in call order with the boolean in flag.
     */
    public DispatchingFunction2(String str, boolean z, ButtonState buttonState, Modifier modifier3, TriFunction triFunction, Function0 function0, int i) {
        this.variant = 1;
        this.first = str;
        this.flag = z;
        this.second = buttonState;
        this.third = modifier3;
        this.fourth = triFunction;
        this.fifth = function0;
        this.count = i;
    }

    /**
     * Variant 2, for Tooltip, stores its two lambdas swapped: the first goes into fifth and the
     * second into fourth. invoke reads fifth before fourth to restore the call order.
     */
    public DispatchingFunction2(Modifier modifier3, FocusState focusState, boolean z, StoreHandle storeHandle, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.variant = 2;
        this.first = modifier3;
        this.second = focusState;
        this.flag = z;
        this.third = storeHandle;
        this.fifth = composableLambdaImpl;
        this.fourth = composableLambdaImpl2;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The constructors set only the values 0 to 4, and 4 is handled by the default branch.
        switch (this.variant) {
            case 0: {
                PanelState panelState = (PanelState)this.first;
                CredentialRequest credentialRequest = (CredentialRequest)this.second;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2)this.third;
                boolean z = this.flag;
                MutableState mutableState = (MutableState)this.fourth;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.fifth;
                // The first argument must be a Composer. The second is only checked to be a
                // non-null Integer, since getClass on the cast throws for null or any other type,
                // and its value is not used. The same holds in every case.
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // Bit 1 is ORed into the stored flags, and the result of updateChangedFlags
                // becomes the flags argument of the composable call.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.count);
                ComposeUiHelpers2.ActionBar(panelState, credentialRequest, coroutineScope2, z, mutableState, composableLambdaImpl, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String)this.first;
                boolean z = this.flag;
                ButtonState buttonState = (ButtonState)this.second;
                Modifier modifier = (Modifier)this.third;
                TriFunction triFunction = (TriFunction)this.fourth;
                Function0 function0 = (Function0)this.fifth;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.count);
                ComposeDialogs.Dialog(str, z, buttonState, modifier, triFunction, function0, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {

                Modifier modifier = (Modifier)this.first;
                FocusState focusState = (FocusState)this.second;
                boolean z = this.flag;
                StoreHandle storeHandle = (StoreHandle)this.third;
                ComposableLambdaImpl composableLambdaImplTooltip = (ComposableLambdaImpl)this.fifth;
                ComposableLambdaImpl composableLambdaImplAction = (ComposableLambdaImpl)this.fourth;

                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();

                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.count);
                ComposeTooltips.Tooltip(modifier, focusState, z, storeHandle, composableLambdaImplTooltip, composableLambdaImplAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String)this.first;
                // Here count is a real argument to BottomSheet, so the flags for this call come
                // from changed instead.
                int count = (int)this.count;
                boolean z2 = this.flag;
                ImageRepository imageRepository = (ImageRepository)this.second;
                Function0 function0a = (Function0)this.third;
                Function0 function0b = (Function0)this.fourth;
                Modifier modifier = (Modifier)this.fifth;
                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
                ComposeSheets.BottomSheet(str, count, z2, imageRepository, function0a, function0b, modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // This reads fifth as the second argument, mirroring the constructor that stored its
            // second argument there.
            default: {

                PanelState panelState = (PanelState)this.first;
                ComposableLambdaImpl composableLambdaImplTooltip = (ComposableLambdaImpl)this.fifth;
                CredentialRequest credentialRequest = (CredentialRequest)this.second;
                Modifier modifier = (Modifier)this.third;
                boolean z = this.flag;
                ComposableLambdaImpl composableLambdaImplAction = (ComposableLambdaImpl)this.fourth;

                Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();

                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
                TooltipDefaults.TooltipPopup(panelState, composableLambdaImplTooltip, credentialRequest, modifier, z, composableLambdaImplAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
