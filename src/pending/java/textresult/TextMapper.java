/*
 * Converts zzsc or zzr objects into LineResult objects, choosing the input type by mode. Mode 0
 * reads a zzsc and maps its elements through ElementMapper(0); any other mode reads a zzr, builds
 * corner points and a bounding rectangle from elem.e, and leaves the elements field unset.
 * ElementMapper's non-zero mode uses this class with mode 1 for a block's lines.
 */
package textresult;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.l_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;

import app.util.StringUtils;

import app.typed.MapFunction;
import app.typed.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

public final class TextMapper implements MapFunction {
    public final int mode;
    public final Matrix matrix;
    public TextMapper(int mode){
        // Set to null here and nowhere else, so every LineResult built by this class gets a null
        // Matrix.
        this.matrix = null;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode){
        case 0: {
            zzsc elem = (zzsc) obj;
            String text = elem.d;
            String language = elem.n;
            Rect rect = elem.e;
            List cornerPoints = elem.i;
            LineResult line = new LineResult(text, rect, cornerPoints, language,matrix);
            List items = new ArrayList();
            List list = elem.A;
            // A null element list is replaced by an empty ArrayList, so l_2.a is never passed
            // null.
            if(list != null){
                items = list;
            }
            ElementMapper mapper = new ElementMapper(0);
            line.elements = l_2.a(items, mapper);
            return line;
        }
            default: {
                zzr elem = (zzr) obj;
                List list = GeometryUtils.cornerPoints(elem.e);
                String text =
                        StringUtils.isNullOrEmpty(elem.n) ? "" : elem.n;
                Rect rect = GeometryUtils.boundingRect(list);
                String lang =
                        StringUtils.isNullOrEmpty(elem.w) ? "" : elem.w;
                float confidence = elem.e.v;
                zzbn.A();
                LineResult finalResult = new LineResult(text, rect, list, lang, matrix);
                return finalResult;
            }
        }
    }
}
