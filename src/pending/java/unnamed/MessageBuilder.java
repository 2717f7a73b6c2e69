/*
 * Builder for a RecognitionMessage that starts from the default instance and fills three of its
 * fields from other builders. Each setter first calls zbn, then passes the given builder's zbk
 * result, cast to the expected message type, to a static RecognitionMessage setter along with the
 * message held in zba.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class MessageBuilder extends zbua implements zbvn {
    // Unused constructor; always fails.
    private MessageBuilder() {
        super(null);
        throw null;
    }

    public MessageBuilder(MessageBuilderMarker builder) {
        // Every instance made through this constructor starts from RecognitionMessage's default
        // instance.
        super(RecognitionMessage.getDefaultInstance());
    }

    public final void setPayload(zbiu payload) {
        zbn();
        RecognitionMessage.setPayload((RecognitionMessage) this.zba, (zbix) payload.zbk());
    }

    public final void setConfig(zbbb config) {
        zbn();
        RecognitionMessage.setConfig((RecognitionMessage) this.zba, (zbbe) config.zbk());
    }

    public final void setOptions(OptionsBuilder options) {
        zbn();
        RecognitionMessage.setOptions((RecognitionMessage) this.zba, (OptionsMessage) options.zbk());
    }

}
