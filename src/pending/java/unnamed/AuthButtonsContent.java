/*
 * Composable three-argument lambda that renders one of two screens, chosen once by kind: the auth
 * buttons or a column of labeled tattoo fields. Both constructors pack their differently typed
 * arguments into the same shared fields, and invoke casts them back according to kind. As a
 * result, field names don't describe their contents in the tattoo case; model, for example, holds
 * the style-change callback. invoke receives a scope, the Composer and a changed bit mask, then
 * either emits its content or skips the group, returning Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.cyridex.feature_auth.presentation.auth.AuthComposablesKt;
import com.cyridex.feature_auth.presentation.auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthButtonsContent implements TriFunction {
    public final ViewState owner;
    public final SpacingTokens theme;
    // Selects which content is rendered: 0 for the auth buttons, otherwise the tattoo fields
    public final int kind;
    /**
     * Holds the Callback3 state for kind 0 but the style-change Function1 for kind 1.
     */
    public final Object model;
    public final Function1 onAction;
    /**
     * The three ta8 fields carry Function0 click handlers for kind 0 and Function1 field callbacks
     * for kind 1; invoke casts them to match, so a wrongly typed value fails with
     * ClassCastException.
     */
    public final ta8 onSecondary;
    public final ta8 onTertiary;
    public final ta8 onQuaternary;

    /**
     * Builds the kind 0 instance; onAction is passed straight to AuthButtons, and the three
     * Function0 handlers become sign in, sign up and close in that order.
     */
    public AuthButtonsContent(
        AuthViewModel.AuthViewState authViewState,
        Callback3 state,
        Function1 onAction,
        Function0 onSignInClick,
        Function0 onSignUpClick,
        Function0 onClose,
        SpacingTokens spacingSmall) {
        this.kind = 0;
        this.owner = authViewState;
        this.model = state;
        this.onAction = onAction;
        this.onSecondary = onSignInClick;
        this.onTertiary = onSignUpClick;
        this.onQuaternary = onClose;
        this.theme = spacingSmall;
    }

    /**
     * Builds the kind 1 instance; onAction holds onModelChange for the first field, and
     * onColorChange ends up in onQuaternary for the last one.
     */
    public AuthButtonsContent(
        SpacingTokens theme,
        TattooViewModel.TattooViewState state,
        Function1 onModelChange,
        Function1 onStyleChange,
        Function1 onSubStyleChange,
        Function1 onPlacementChange,
        Function1 onColorChange) {
        this.kind = 1;
        this.theme = theme;
        this.owner = state;
        this.onAction = onModelChange;
        this.model = onStyleChange;
        this.onSecondary = onSubStyleChange;
        this.onTertiary = onPlacementChange;
        this.onQuaternary = onColorChange;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object index) {
        ta8 onQuaternary = this.onQuaternary;
        ta8 onTertiary = this.onTertiary;
        ta8 onSecondary = this.onSecondary;
        Object model = this.model;
        ViewState owner = this.owner;
        SpacingTokens theme = this.theme;

        switch (this.kind) {
            case 0: {
                AuthViewModel.AuthViewState authViewState = (AuthViewModel.AuthViewState) owner;
                Callback3 state = (Callback3) model;
                Function0 onSignInClick = (Function0) onSecondary;
                Function0 onSignUpClick = (Function0) onTertiary;
                Function0 onClose = (Function0) onQuaternary;
                uw3 scope = (uw3) item;
                Composer composerArg = (Composer) composer;
                int changed = (Integer) index;
                // getClass() on the scope throws NullPointerException if it is null; the scope is
                // not otherwise used.
                scope.getClass();
                // Example: changed 16 gives 16 & 0x11 = 16, so shouldCompose is false; changed 17,
                // 1 or 0 give 17, 1 and 0, so it is true.
                boolean shouldCompose = (changed & 0x11) != 16;
                Composer composerImpl = (Composer) composerArg;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    pmd composeKey = o74.a_4;
                    // The modifier comes from zmc.K and theme.screenPadding through a8k.L;
                    // AuthButtons also receives false and 0 as its trailing arguments.
                    zmc modifier = a8k.L(zmc.K, theme.screenPadding);
                    AuthComposablesKt.AuthButtons(authViewState, state, this.onAction, onSignInClick, onSignUpClick,
                            onClose, modifier, false, composerImpl, 0);
                } else {
                    // When execution isn't needed, the group is skipped and Unit is still
                    // returned.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TattooViewModel.TattooViewState tattooState = (TattooViewModel.TattooViewState) owner;
                Function1 onStyleChange = (Function1) model;
                Function1 onSubStyleChange = (Function1) onSecondary;
                Function1 onPlacementChange = (Function1) onTertiary;
                Function1 onColorChange = (Function1) onQuaternary;
                uw3 scope = (uw3) item;
                Composer composerArg = (Composer) composer;
                int changed = (Integer) index;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                Composer composerImpl = (Composer) composerArg;
                if (composerImpl.shouldExecute(shouldCompose, changed & 1)) {
                    pmd composeKey = o74.a_4;
                    wmc modifierCompanion = zmc.K;
                    float f = theme.screenPadding;
                    // The first four fields wrap TattooFieldContent with selectors 0 to 3, each
                    // paired with its own callback (model, style, sub-style, placement) and
                    // registered through qd4.G with a fixed key. The first builds its modifier
                    // with a8k.P(f, f, f, 0, 8); the next three use a8k.N(f, 0, 2).
                    ChatComposables2.labeledText(2131951882, a8k.P(modifierCompanion, f, f, f, 0.0F, 8), null,
                            qd4.G(-1309271211, new TattooFieldContent(tattooState, this.onAction, 0), composerImpl),
                            composerImpl, 3072, 4);
                    ChatComposables2.labeledText(2131951878, a8k.N(modifierCompanion, f, 0.0F, 2), null,
                            qd4.G(-17210946, new TattooFieldContent(tattooState, onStyleChange, 1), composerImpl),
                            composerImpl, 3072, 4);
                    ChatComposables2.labeledText(2131951892, a8k.N(modifierCompanion, f, 0.0F, 2), null,
                            qd4.G(-1307862755, new TattooFieldContent(tattooState, onSubStyleChange, 2), composerImpl),
                            composerImpl, 3072, 4);
                    ChatComposables2.labeledText(2131951883, a8k.N(modifierCompanion, f, 0.0F, 2), null,
                            qd4.G(1696452732, new TattooFieldContent(tattooState, onPlacementChange, 3), composerImpl),
                            composerImpl, 3072, 4);
                    // The color field differs from the others: it passes a null modifier, puts
                    // a8k.e(2, f, 0) in the third slot, uses SharedComposableLambda with selector
                    // 13 capturing theme, and ends with 2 instead of 4.
                    ChatComposables2.labeledText(2131951897, null, a8k.e(2, f, 0.0F),
                            qd4.G(405800923, new SharedComposableLambda(tattooState, onColorChange, theme, 13),
                                    composerImpl),
                            composerImpl, 3072, 2);
                } else {
                    // Same skip path as the auth branch.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
