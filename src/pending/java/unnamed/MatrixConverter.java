/*
 * Mapping function for zzu: each zzuz passed to zza becomes a RecognizedText.Line built with the
 * same stored Matrix. Any other argument type fails the cast.
 */
package unnamed;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;

public final class MatrixConverter implements zzu {
    public final Matrix matrix;

    public MatrixConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_common.zzu
    public final Object zza(Object obj) {
        return new RecognizedText.Line((zzuz) obj, this.matrix);
    }
}
