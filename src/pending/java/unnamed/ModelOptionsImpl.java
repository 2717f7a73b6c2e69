/*
 * Builder for model options that starts from ModelOptions.defaultInstance(); the tag argument is
 * not used.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ModelOptionsImpl extends zbtz implements zbvn {
    public ModelOptionsImpl(OptionsBuilderTag tag) {
        super(ModelOptions.defaultInstance());
    }
}
