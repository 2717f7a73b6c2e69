/*
 * Converts zzsk or zzl objects into result objects, choosing the input type by mode. Mode 0 turns
 * a zzsk into a flat ElementResult; any other mode turns a zzl into a BlockResult and maps its
 * children to lines through TextMapper(1). TextMapper mode 0 calls back into this class with mode
 * 0, so the two classes form one path per mode.
 */
package textresult;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.l_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsk;

import app.util.StringUtils;

import app.typed.MapFunction;
import app.typed.GeometryUtils;

import java.util.Arrays;
import java.util.List;

public final class ElementMapper implements MapFunction {
    public final int mode;
    /**
     * Only the constructor assigns it, and always to null, so every result built here gets a null
     * Matrix.
     */
    public final Matrix matrix;
    public ElementMapper(final int mode){
        this.matrix = null;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode){
            case 0: {
                zzsk elem = (zzsk) obj;
                String text =  elem.d;
                Rect rect = elem.e;
                List list = elem.i;
                String lang = "";
                ElementResult element = new ElementResult(text, rect, list, lang, matrix);
                return element;
            }
            default: {
                zzl elem = (zzl) obj;
                final List list = GeometryUtils.cornerPoints(elem.e);
                final String text =
                        StringUtils.isNullOrEmpty(elem.v) ? "" : elem.v;
                final Rect rect =
                        GeometryUtils.boundingRect(list);
                final String lang =
                        StringUtils.isNullOrEmpty(elem.A) ? "" : elem.A;
                List children = Arrays.asList(elem.d);
                TextMapper mapper = new TextMapper(1);
                // Each child goes through TextMapper mode 1, which never sets elements, so the
                // resulting LineResult objects keep a null elements field.
                List lines = l_2.a(children,mapper);
                final float probability = elem
                        .e
                        .v;
                BlockResult finalResult = new BlockResult(text,rect,list,lang,matrix);
                finalResult.lines = lines;
                return finalResult;
            }
        }
    }
}
