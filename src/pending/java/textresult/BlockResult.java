package textresult;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class BlockResult extends app.convert.HtmlWebViewViewModel {
    /** The block's mapped lines, set by ElementMapper in its default mode. */
    public List lines;

    public BlockResult(String str, Rect rect, List list, String str2, Matrix matrix)
    {
        super(str,rect, list,str2,matrix);
    }

}
