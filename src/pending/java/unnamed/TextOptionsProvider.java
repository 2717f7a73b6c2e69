/*
 * Builds a text-recognition options record when zza is called. It tags the record TYPE_THICK or
 * TYPE_THIN from the thick flag, nests an inner record holding the stored model options, and
 * passes the result to zzuf.zzf.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzot;
import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.android.gms.internal.mlkit_vision_text_common.zzow;
import com.google.android.gms.internal.mlkit_vision_text_common.zzru;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzub;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf;

public final class TextOptionsProvider implements zzub {
    public final boolean thick;
    public final zzou modelOptions;
    public TextOptionsProvider(final boolean thick, final zzou modelOptions) {
        this.thick = thick;
        this.modelOptions = modelOptions;
    }
    @Override
    public final zztr zza() {
        final zzow builderForOptions = new zzow();
        // true gives TYPE_THICK and false gives TYPE_THIN, the same split ImageMetadataProvider
        // makes from whether the recognizer is bundled.
        builderForOptions.zze(this.thick ? zzot.TYPE_THICK : zzot.TYPE_THIN);
        final zzru builderForTextRecognitionOptions = new zzru();
        builderForTextRecognitionOptions.zzb(this.modelOptions);
        // Only the stored model options go into the inner record, which is built before being
        // attached to the outer one.
        builderForOptions.zzg(builderForTextRecognitionOptions.zzc());
        return zzuf.zzf(builderForOptions);
    }
}
