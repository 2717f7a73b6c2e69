/*
 * Click listener shared by ChatInput buttons. type is fixed at construction and chooses what a
 * click does. Each callback is read from chatInput at click time, so a callback set after the
 * listener was attached still runs. A null callback is skipped, but type 0 still clears non-empty
 * text.
 */
package app.ui.animation2;

import android.text.Editable;
import android.view.View;

import com.cyridex.lib_design.view.ChatInput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatInputClickListener implements View.OnClickListener {
    // selects which button of the input this listener serves
    public final int type;
    public final ChatInput chatInput;

    public ChatInputClickListener(ChatInput chatInput, int i) {
        this.type = i;
        this.chatInput = chatInput;
    }

    @Override
    public final void onClick(View view) {
        Function0 onSearchModeClicked;
        switch (this.type) {
            case 0:
                // Type 0 serves two roles. With text present it clears the field and calls
                // onClearClicked; with the text empty or null it calls onVoiceClicked.
                CharSequence text = this.chatInput.getBinding().inputField.getText();
                if (text != null && text.length() != 0) {
                    Editable text2 = this.chatInput.getBinding().inputField.getText();
                    if (text2 != null) {
                        // The text is cleared before onClearClicked runs, so the callback sees an
                        // empty field.
                        text2.clear();
                    }
                    Function0 onClearClicked = this.chatInput.getOnClearClicked();
                    if (onClearClicked != null) {
                        onClearClicked.invoke();
                    }
                } else {
                    Function0 onVoiceClicked = this.chatInput.getOnVoiceClicked();
                    if (onVoiceClicked != null) {
                        onVoiceClicked.invoke();
                    }
                }
                break;
            case 1:
                // String.valueOf turns a null text into the four-letter string "null", not an
                // empty string.
                String obj = String.valueOf(this.chatInput.getBinding().inputField.getText());
                // While a request is in progress, this button never sends. It calls onStopClicked
                // only when getProgressStoppable() is true; otherwise the click is ignored.
                if (!this.chatInput.getInProgress()) {
                    Function1 onSendClicked = this.chatInput.getOnSendClicked();
                    if (onSendClicked != null) {
                        onSendClicked.invoke(obj);
                    }
                } else {
                    if (this.chatInput.getProgressStoppable()) {
                        Function0 onStopClicked = this.chatInput.getOnStopClicked();
                        if (onStopClicked != null) {
                            onStopClicked.invoke();
                        }
                    }
                }
                break;
            // Types 2 to 5 and the default each forward to one callback without reading the text.
            case 2:
                Function0 onImageSettingsClicked = this.chatInput.getOnImageSettingsClicked();
                if (onImageSettingsClicked != null) {
                    onImageSettingsClicked.invoke();
                }
                break;
            case 3:
                Function0 onAddClicked = this.chatInput.getOnAddClicked();
                if (onAddClicked != null) {
                    onAddClicked.invoke();
                }
                break;
            case 4:
                onSearchModeClicked = this.chatInput.getOnSearchModeClicked();
                if (onSearchModeClicked != null) {
                    onSearchModeClicked.invoke();
                }
                break;
            case 5:
                onSearchModeClicked = this.chatInput.getOnDeepResearchModeClicked();
                if (onSearchModeClicked != null) {
                    onSearchModeClicked.invoke();
                }
                break;
            // Every type outside 0 to 5, including negative values, goes to onPromptsClicked.
            default:
                onSearchModeClicked = this.chatInput.getOnPromptsClicked();
                if (onSearchModeClicked != null) {
                    onSearchModeClicked.invoke();
                }
        }
    }
}
