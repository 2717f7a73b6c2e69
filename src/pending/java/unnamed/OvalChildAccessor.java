/*
 * Wraps one of thirty fixed operations on a VML oval element behind java.util.function.Function.
 * The accessor code chosen at construction selects which get...Array(index) or insertNew...(index)
 * method apply calls. apply unboxes its argument to int, so a null or non-Integer argument throws.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalChildAccessor implements Function
{
    public final int accessor;
    public final CTOvalImpl oval;

    public OvalChildAccessor(final CTOvalImpl impl, final int accessor)
    {
        this.accessor = accessor;
        oval = impl;
    }

    @Override
    public final Object apply(final Object idx)
    {
        int index = (Integer) idx;
        // Get codes read the child at the index, and insert codes create a new child at that
        // index. Codes are not grouped by child type: 5 reads a clip path while 8 inserts one, and
        // 0 reads a callout while 15 inserts one.
        switch (accessor)
        {
            case 0:
                return oval.getCalloutArray(index);
            case 1:
                return oval.getSkewArray(index);
            case 2:
                return oval.insertNewSkew(index);
            case 3:
                return oval.getExtrusionArray(index);
            case 4:
                return oval.insertNewExtrusion(index);
            case 5:
                return oval.getClippathArray(index);
            case 6:
                return oval.getBorderrightArray(index);
            case 7:
                return oval.insertNewBorderright(index);
            case 8:
                return oval.insertNewClippath(index);
            case 9:
                return oval.getBordertopArray(index);
            case 10:
                return oval.insertNewBordertop(index);
            case 11:
                return oval.getBorderleftArray(index);
            case 12:
                return oval.insertNewBorderleft(index);
            case 13:
                return oval.getSignaturelineArray(index);
            case 14:
                return oval.insertNewSignatureline(index);
            case 15:
                return oval.insertNewCallout(index);
            case 16:
                return oval.getShadowArray(index);
            case 17:
                return oval.insertNewShadow(index);
            case 18:
                return oval.getTextboxArray(index);
            case 19:
                return oval.insertNewTextbox(index);
            case 20:
                return oval.getAnchorlockArray(index);
            case 21:
                return oval.insertNewAnchorlock(index);
            case 22:
                return oval.getStrokeArray(index);
            case 23:
                return oval.insertNewStroke(index);
            case 24:
                return oval.getBorderbottomArray(index);
            case 25:
                return oval.insertNewBorderbottom(index);
            case 26:
                return oval.getTextpathArray(index);
            case 27:
                return oval.insertNewTextpath(index);
            case 28:
                return oval.getWrapArray(index);
            // The default covers code 29 and every value outside 0 to 28, negatives included.
            default:
                return oval.getTextdataArray(index);
        }
    }
}
