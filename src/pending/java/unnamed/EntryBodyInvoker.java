/*
 * Holds the arguments of one of two composable calls so they can be invoked later as a
 * two-argument function of a Composer and an int. The first constructor sets caseIndex 0 and
 * targets StartEntryBodyKt.recomposeStartEntryBody; the second sets caseIndex 1 and targets
 * StyleCustomizationContent.render. Both constructors reuse the same fields, so what each field
 * means depends on caseIndex.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyridex.feature_videogen.navigation.entry.StartEntryBodyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryBodyInvoker implements Function2 {
    public final Object action;
    public final Object first;
    public final Object second;
    public final int flags;
    public final Annotated formatter;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Annotated predicate;
    public final Annotated transform;
    /**
     * Chooses the target in invoke: 0 for the start-entry body, and any other value for the style
     * customization content.
     */
    public final int caseIndex;

    public EntryBodyInvoker(String templateId, Function1 controller, Function0 tryAgain,
                            Function1 errorHandler, Function2 signInWithGoogle,
                            Function1 privacyAction, Function1 backAction, Function0 backUnauthorized, int i) {
        // In this case action holds the Function2 sign-in callback, predicate and formatter hold
        // the privacy and back callbacks, and onConfirm holds the unauthorized-back callback.
        this.caseIndex = 0;
        this.first = templateId;
        this.second = controller;
        this.onCancel = tryAgain;
        this.transform = errorHandler;
        this.action = signInWithGoogle;
        this.predicate = privacyAction;
        this.formatter = backAction;
        this.onConfirm = backUnauthorized;
        this.flags = i;
    }

    public EntryBodyInvoker(StyleCustomizationState uiState, StyleDestination destination, Function0 selectItem,
                            Function0 selectionChanged, Function0 onSaveViews, Function0 onSaveTemplate,
                            Function0 onCreateNewTemplate, Modifier template, int i) {
        this.caseIndex = 1;
        this.first = uiState;
        this.second = destination;
        this.onCancel = selectItem;
        this.onConfirm = selectionChanged;
        this.transform = onSaveViews;
        this.predicate = onSaveTemplate;
        this.formatter = onCreateNewTemplate;
        // Here action holds a Modifier rather than a callback, and transform, predicate and
        // formatter hold the Function0 save and create handlers.
        this.action = template;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object originalChecked, Object patchedChecked) {
        int idx = caseIndex;
        Object action = this.action;
        Annotated formatter = this.formatter;
        Annotated predicate = this.predicate;
        Annotated transform = this.transform;
        Object second = this.second;
        Object first = this.first;
        switch (idx) {
            case 0 -> {
                // Passes the stored flags and the incoming int straight through, and returns
                // whatever the target returns.
                return StartEntryBodyKt.recomposeStartEntryBody((String) first, (Function1) second, onCancel, (Function1) transform, (Function2) action, (Function1) predicate, (Function1) formatter, this.onConfirm, this.flags, (Composer) originalChecked, ((Integer) patchedChecked).intValue());
            }
            default -> {
                Composer composer = (Composer) originalChecked;
                ((Integer) patchedChecked).getClass();
                // The incoming int is only null-checked and then ignored. Instead, the stored
                // flags with the low bit set go through updateChangedFlags; for stored flags 6
                // that is updateChangedFlags(7).
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StyleCustomizationContent.render((StyleCustomizationState) first, (StyleDestination) second, onCancel, this.onConfirm, (Function0) transform, (Function0) predicate, (Function0) formatter, (Modifier) action, composer, i);
                // This case always returns Unit, whatever render does.
                return Unit.INSTANCE;
            }
        }
    }
}
