/*
 * Callback holding a view state, an image repository and a set of callbacks; invoke renders one of
 * three screens, chosen by mode. Mode 0 renders the poster content, mode 1 the screen content and
 * any other mode the image picker. Each path passes the stored callbacks plus the composer and an
 * updated flags value. onAction is stored as Object because its type depends on the mode: a
 * Function0 for modes 0 and 1, a Function1 for the picker.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final Function0 onTertiary;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final int mode;
    public final int flags;
    public final CreativeLabPresetViewModel.PresetTextViewState params;
    public final Function0 onExtra;
    public final Function0 onConfirm;
    public final Function0 onRetry;
    public final ImageRepository imageRepository;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Function0 onPrimary;
    public final Object onAction;
    public final Function0 onSecondary;

    /**
     * This constructor fixes mode at 2, so invoke always takes the image-picker path; its
     * parameter order matches the picker's argument order.
     */
    public DispatchFunction(CreativeLabPresetViewModel.PresetTextViewState params, ImageRepository imageRepository, Function0 onPrimary, Function0 onSecondary, Function1 onSelect, Function1 onChange, Function1 onAction, Function0 onTertiary, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onExtra, Function0 onRetry, int flags) {
        this.mode = 2;
        this.params = params;
        this.imageRepository = imageRepository;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onExtra = onExtra;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    /**
     * Takes mode from the caller; for modes 0 and 1 onAction must be a Function0, or the cast in
     * invoke fails.
     */
    public DispatchFunction(CreativeLabPresetViewModel.PresetTextViewState params, ImageRepository imageRepository, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function1 onSelect, Function1 onChange, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onExtra, Function0 onRetry, Function0 onAction, int flags, int mode) {
        this.mode = mode;
        this.params = params;
        this.imageRepository = imageRepository;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onExtra = onExtra;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0: {
                // o is the composer; o1 must be an Integer, but it is only null-checked.
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Function0 function0 = (Function0) this.onAction;
                // Sets the low bit before updateChangedFlags runs; for example, flags 4 becomes 5
                // before the update.
                int n = this.flags | 1;
                n = RecomposeScopeImplKt.updateChangedFlags(n);
                CreatePosterContent.render(this.params, this.imageRepository, this.onPrimary, this.onSecondary, this.onTertiary, this.onSelect, this.onChange, this.onDismiss, this.onConfirm, this.onCancel, this.onExtra, this.onRetry, function0, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                Function0<Unit> function0 = (Function0<Unit>) this.onAction;
                int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenContentKt.render(this.params, this.imageRepository, this.onPrimary, this.onSecondary, this.onTertiary, this.onSelect, this.onChange, this.onDismiss, this.onConfirm, this.onCancel, this.onExtra, this.onRetry, function0, composer, n);
                return Unit.INSTANCE;
            }
        }
        // Reached by any mode other than 0 or 1.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        Function1<String, Unit> function1 = (Function1<String, Unit>) this.onAction;
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The picker takes its callbacks in a different order: onSelect, onChange and onAction
        // come before onTertiary.
        ImagePickerScreen.render(this.params, this.imageRepository, this.onPrimary, this.onSecondary, this.onSelect, this.onChange, function1, this.onTertiary, this.onDismiss, this.onConfirm, this.onCancel, this.onExtra, this.onRetry, composer, n);
        return Unit.INSTANCE;
    }
}
