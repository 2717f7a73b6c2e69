/*
 * Supplies the current count of one kind of color-transform child element on a CTSystemColorImpl,
 * with kind choosing which of 28 counts get reads. The selector is fixed at construction, so one
 * instance always reports the same element kind. The count is read from the color on every call,
 * so it reflects children added or removed after the supplier was built.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class ArraySizeSupplier implements Supplier {
    /**
     * Values 0 to 26 map to explicit cases; any other value, negative or 27 and above, falls
     * through to the hue-offset count.
     */
    public final int kind;
    public final CTSystemColorImpl color;

    public ArraySizeSupplier(CTSystemColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    /**
     * Boxes the int count so it can go through the raw Supplier; for example kind 7 returns the
     * number of alpha children currently on the color.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.color.sizeOfHueArray());
            case 1:
                return Integer.valueOf(this.color.sizeOfSatModArray());
            case 2:
                return Integer.valueOf(this.color.sizeOfBlueArray());
            case 3:
                return Integer.valueOf(this.color.sizeOfSatArray());
            case 4:
                return Integer.valueOf(this.color.sizeOfLumArray());
            case 5:
                return Integer.valueOf(this.color.sizeOfLumOffArray());
            case 6:
                return Integer.valueOf(this.color.sizeOfGrayArray());
            case 7:
                return Integer.valueOf(this.color.sizeOfAlphaArray());
            case 8:
                return Integer.valueOf(this.color.sizeOfBlueModArray());
            case 9:
                return Integer.valueOf(this.color.sizeOfGreenModArray());
            case 10:
                return Integer.valueOf(this.color.sizeOfTintArray());
            case 11:
                return Integer.valueOf(this.color.sizeOfGammaArray());
            case 12:
                return Integer.valueOf(this.color.sizeOfShadeArray());
            case 13:
                return Integer.valueOf(this.color.sizeOfRedOffArray());
            case 14:
                return Integer.valueOf(this.color.sizeOfInvGammaArray());
            case 15:
                return Integer.valueOf(this.color.sizeOfHueModArray());
            case 16:
                return Integer.valueOf(this.color.sizeOfCompArray());
            case 17:
                return Integer.valueOf(this.color.sizeOfBlueOffArray());
            case 18:
                return Integer.valueOf(this.color.sizeOfAlphaModArray());
            case 19:
                return Integer.valueOf(this.color.sizeOfRedModArray());
            case 20:
                return Integer.valueOf(this.color.sizeOfRedArray());
            case 21:
                return Integer.valueOf(this.color.sizeOfInvArray());
            case 22:
                return Integer.valueOf(this.color.sizeOfAlphaOffArray());
            case 23:
                return Integer.valueOf(this.color.sizeOfSatOffArray());
            case 24:
                return Integer.valueOf(this.color.sizeOfLumModArray());
            case 25:
                return Integer.valueOf(this.color.sizeOfGreenArray());
            case 26:
                return Integer.valueOf(this.color.sizeOfGreenOffArray());
            // The default doubles as the case for kind 27, so an out-of-range kind still returns a
            // count rather than failing.
            default:
                return Integer.valueOf(this.color.sizeOfHueOffArray());
        }
    }
}
