/*
 * Click listener for DiscoveryScreenInput buttons. type is fixed at construction and picks the
 * callback: 0 calls voice, 1 calls send, and any other value calls add. Each callback is fetched
 * from the input at click time, so late assignments are honoured, and it is skipped when null.
 */
package app.ui.animation2;

import android.view.View;

import com.cyridex.lib_design.view.DiscoveryScreenInput;

import kotlin.jvm.functions.Function0;

public final class DiscoveryInputClickListener implements View.OnClickListener {
    // selects which button of the input this listener serves
    public final int type;
    public final DiscoveryScreenInput input;

    public DiscoveryInputClickListener(DiscoveryScreenInput discoveryScreenInput, int i) {
        this.type = i;
        this.input = discoveryScreenInput;
    }

    @Override
    public final void onClick(View view) {
        Function0 onVoiceClicked;
        switch (this.type) {
            case 0:
                onVoiceClicked = this.input.getOnVoiceClicked();
                if (onVoiceClicked != null) {
                    onVoiceClicked.invoke();
                }
                break;
            case 1:
                // The send callback takes no arguments here; no text is read from the input.
                onVoiceClicked = this.input.getOnSendClicked();
                if (onVoiceClicked != null) {
                    onVoiceClicked.invoke();
                }
                break;
            default:
                onVoiceClicked = this.input.getOnAddClicked();
                if (onVoiceClicked != null) {
                    onVoiceClicked.invoke();
                }
        }
    }
}
