/*
 * Leaf result adding nothing to its base; ElementMapper mode 0 creates one per mapped element.
 */
package textresult;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class ElementResult extends app.convert.HtmlWebViewViewModel {


    public ElementResult(String str, Rect rect, List list, String str2, Matrix matrix)
    {
        super(str, rect, list,str2,matrix);
    }
}
