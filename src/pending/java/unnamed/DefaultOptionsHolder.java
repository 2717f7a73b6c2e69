/*
 * Message holder built on the default OptionsMessage instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DefaultOptionsHolder extends zbtz implements zbvn {
    private DefaultOptionsHolder() {
        super(null);
        // The private constructor always throws NullPointerException.
        throw null;
    }

    public DefaultOptionsHolder(OptionsAccess access) {
        super(OptionsMessage.getDefaultInstance());
    }
}
