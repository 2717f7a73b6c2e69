package textresult;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class LineResult extends app.convert.HtmlWebViewViewModel {
    /** The line's mapped elements, set by TextMapper in mode 0. */
    public List elements;

    public LineResult(String str, Rect rect, List list, String str2, Matrix matrix)
    {
        super(str,rect,list,str2, matrix);
    }
}
