/*
 * A Function1 that handles three text-input events for an InputViewModel, selected by caseIndex.
 * Index 0 applies an autofill event, 1 sets the field's text, and any other value replaces text
 * through TextEditing. When enabled is false it returns false and leaves the view model untouched.
 * Otherwise it applies the change and returns true.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import kotlin.jvm.functions.Function1;

public final class ValidationPredicate implements Function1 {
    public final int caseIndex;
    public final boolean enabled;
    public final InputViewModel viewModel;

    public ValidationPredicate(boolean enabled, InputViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        boolean result = true;
        InputViewModel viewModel = this.viewModel;
        CharSequence textValue = null;
        boolean enabled = this.enabled;
        switch (i) {
            case 0:
                AutofillEvent autofillEvent = (AutofillEvent) obj;
                if (!enabled) {
                    result = false;
                } else {
                    AutofillValue autofillValue = ((AutofillEventImpl) autofillEvent).value;
                    // Only text autofill values fill the field, but values of other kinds still
                    // mark it autofilled and start AutofillLaunch in the view model's scope.
                    if (autofillValue.isText()) {
                        textValue = autofillValue.getTextValue();
                    }
                    if (textValue != null) {
                        viewModel.textField.setText(textValue);
                    }
                    viewModel.autofilled.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(viewModel.scope(), null, null, new AutofillLaunch(viewModel, null), 3);
                }
                break;
            case 1:
                AnnotatedText text = (AnnotatedText) obj;
                if (!enabled) {
                    result = false;
                } else {
                    viewModel.textField.setText(text);
                }
                break;
            default:
                AnnotatedText replacement = (AnnotatedText) obj;
                if (!enabled) {
                    result = false;
                } else {
                    // Index 2, or any index above 1 or below 0, replaces the text rather than
                    // setting it.
                    TextEditing.replace(viewModel.textField, replacement, null, false, 12);
                }
                break;
        }
        return Boolean.valueOf(result);
    }
}
