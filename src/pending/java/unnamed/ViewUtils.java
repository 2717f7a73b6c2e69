package unnamed;

import android.view.View;

public abstract class ViewUtils {
    public static final ViewHelper helper = new ViewHelper();

    public static final void layoutView(View view, androidx.compose.ui.node.d layoutNode) {
        // The packed position holds the x float bits in the high 32 bits and the y float bits in the low 32 bits.
        long position = mva.d(layoutNode.j1.c);
        // Each 32-bit half is turned back into a float and rounded to the nearest pixel. For
        // example, 10.5 becomes 11.
        int roundedX = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int roundedY = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        // The view keeps its measured size. Only its origin comes from the layout node.
        view.layout(roundedX, roundedY, view.getMeasuredWidth() + roundedX, view.getMeasuredHeight() + roundedY);
    }

    /**
     * Zero selects Palette.first. Every other value, negative included, selects Palette.second.
     */
    public static final int colorFor(int i) {
        if (i == 0) {
            return Palette.first;
        }
        return Palette.second;
    }

}
