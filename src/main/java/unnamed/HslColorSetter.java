/*
 * Writes one entry of one of the repeated color-transform child lists of a DrawingML HSL color
 * element, using the XMLBeans-generated CTHslColorImpl. Which list is written is fixed per
 * instance, so one instance can serve as a (position, value) callback over a single list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

// Calls the CTHslColorImpl array setter chosen by index with (position, value).
public final class HslColorSetter implements BiConsumer {
    /**
     * The color element that every accept call writes into.
     */
    public final CTHslColorImpl color;
    /**
     * Selects the target list: 0 to 21 map to the numbered cases in accept, and any other value,
     * negatives included, falls through to the lum list, giving 23 reachable setters.
     */
    public final int index;

    public HslColorSetter(CTHslColorImpl color, int index) {
        this.index = index;
        this.color = color;
    }

    @Override
    public final void accept(Object indexObj, Object valueObj) {
        // Fields are copied to locals once; neither is reassigned after construction.
        int idx = this.index;
        CTHslColorImpl target = this.color;
        // Unboxes the position; a null or non-Integer argument throws before any setter runs.
        int i = (int) indexObj;
        switch (idx) {
            case 0:
                // Example: index 0 with arguments (2, p) calls setLumModArray(2, p), replacing the
                // entry at position 2 of the lumMod list.
                target.setLumModArray(i, (CTPercentage) valueObj);
                break;
            case 1:
                target.setRedModArray(i, (CTPercentage) valueObj);
                break;
            case 2:
                // The value casts differ per list (angle, percentage, positive or fixed
                // percentage, complement), so a value of the wrong schema type throws
                // ClassCastException.
                target.setHueArray(i, (CTPositiveFixedAngle) valueObj);
                break;
            case 3:
                target.setSatArray(i, (CTPercentage) valueObj);
                break;
            case 4:
                target.setAlphaModArray(i, (CTPositivePercentage) valueObj);
                break;
            case 5:
                target.setGreenArray(i, (CTPercentage) valueObj);
                break;
            case 6:
                target.setAlphaOffArray(i, (CTFixedPercentage) valueObj);
                break;
            case 7:
                target.setRedOffArray(i, (CTPercentage) valueObj);
                break;
            case 8:
                target.setGreenOffArray(i, (CTPercentage) valueObj);
                break;
            case 9:
                target.setBlueModArray(i, (CTPercentage) valueObj);
                break;
            case 10:
                target.setSatModArray(i, (CTPercentage) valueObj);
                break;
            case 11:
                target.setShadeArray(i, (CTPositiveFixedPercentage) valueObj);
                break;
            case 12:
                target.setHueModArray(i, (CTPositivePercentage) valueObj);
                break;
            case 13:
                target.setGreenModArray(i, (CTPercentage) valueObj);
                break;
            case 14:
                target.setBlueArray(i, (CTPercentage) valueObj);
                break;
            case 15:
                target.setTintArray(i, (CTPositiveFixedPercentage) valueObj);
                break;
            case 16:
                target.setCompArray(i, (CTComplementTransform) valueObj);
                break;
            case 17:
                target.setBlueOffArray(i, (CTPercentage) valueObj);
                break;
            case 18:
                target.setLumOffArray(i, (CTPercentage) valueObj);
                break;
            case 19:
                target.setAlphaArray(i, (CTPositiveFixedPercentage) valueObj);
                break;
            case 20:
                target.setSatOffArray(i, (CTPercentage) valueObj);
                break;
            case 21:
                target.setRedArray(i, (CTPercentage) valueObj);
                break;
            // Reached for index 22 and for any index outside 0 to 21.
            default:
                target.setLumArray(i, (CTPercentage) valueObj);
                break;
        }
    }
}
