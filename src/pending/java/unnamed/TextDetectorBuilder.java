/*
 * Sets up detector options for the base class: the public constructor ignores its marker argument
 * and passes DetectorOptions.defaultInstance() to super.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextDetectorBuilder extends zbtz implements zbvn {
    // Unused; construction through this path always fails.
    private TextDetectorBuilder() {
        super(null);
        throw null;
    }

    public TextDetectorBuilder(OptionsMarker marker) {
        super(DetectorOptions.defaultInstance());
    }
}
