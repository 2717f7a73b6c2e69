/*
 * Removes one colour modifier child from a DrawingML sRGB colour. The integer code fixed at
 * construction picks which kind of child is removed. The index handed to accept picks which
 * occurrence of that kind goes. accept unboxes the index and routes it through one switch to the
 * matching remove method on the held colour.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

/**
 * Removes the colour modifier element of the selected kind at the index it is given.
 */
public final class ColorModifierRemover implements Consumer {
    /**
     * Selector for the switch in accept. Codes 0 to 26 each map to one named remove method. Any
     * other value, negative or above 26, falls through to removeRedOff.
     */
    public final int modifierKind;
    /**
     * Colour whose child lists are edited in place by every accept call.
     */
    public final CTSRgbColorImpl color;

    public ColorModifierRemover(CTSRgbColorImpl color, int modifierKind) {
        this.modifierKind = modifierKind;
        this.color = color;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a non-null Integer. Anything else fails here with
        // ClassCastException, and null fails with NullPointerException on unboxing.
        int index = (Integer) o;
        // Each case returns at once, so one call removes one element. For example, kind 4 with
        // index 2 removes the third lumOff child.
        switch (modifierKind) {
            case 0:
                color.removeHueMod(index);
                return;
            case 1:
                color.removeBlueOff(index);
                return;
            case 2:
                color.removeGamma(index);
                return;
            case 3:
                color.removeGreenOff(index);
                return;
            case 4:
                color.removeLumOff(index);
                return;
            case 5:
                color.removeBlue(index);
                return;
            case 6:
                color.removeSatMod(index);
                return;
            case 7:
                color.removeGray(index);
                return;
            case 8:
                color.removeRed(index);
                return;
            case 9:
                color.removeGreen(index);
                return;
            case 10:
                color.removeLumMod(index);
                return;
            case 11:
                color.removeInvGamma(index);
                return;
            case 12:
                color.removeAlphaMod(index);
                return;
            case 13:
                color.removeBlueMod(index);
                return;
            case 14:
                color.removeInv(index);
                return;
            case 15:
                color.removeHueOff(index);
                return;
            case 16:
                color.removeGreenMod(index);
                return;
            case 17:
                color.removeSat(index);
                return;
            case 18:
                color.removeLum(index);
                return;
            case 19:
                color.removeHue(index);
                return;
            case 20:
                color.removeAlpha(index);
                return;
            case 21:
                color.removeTint(index);
                return;
            case 22:
                color.removeAlphaOff(index);
                return;
            case 23:
                color.removeShade(index);
                return;
            case 24:
                color.removeRedMod(index);
                return;
            case 25:
                color.removeComp(index);
                return;
            case 26:
                color.removeSatOff(index);
                return;
            // Catch-all for codes outside 0 to 26; for example, both 27 and -1 reach removeRedOff.
            default:
                color.removeRedOff(index);
                return;
        }
    }
}
