package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

/**
 * index chooses which child array of the rect to count. Ids 0 to 21 each map to one array. Any
 * other index, including a negative one, counts the borderbottom array.
 */
public final class RectSizeSupplier implements Supplier {
    public final int index;
    public final CTRectImpl rect;

    public RectSizeSupplier(CTRectImpl rect, int index) {
        this.index = index;
        this.rect = rect;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Despite its name, this holds the size of whichever array index selected.
        int sizeOfBordertopArray;
        // The size is read on each get, so it reflects the rect's current contents rather than the
        // state at construction.
        switch (this.index) {
            case 0:
                sizeOfBordertopArray = this.rect.sizeOfBordertopArray();
                break;
            case 1:
                sizeOfBordertopArray = this.rect.sizeOfTextboxArray();
                break;
            case 2:
                sizeOfBordertopArray = this.rect.sizeOfAnchorlockArray();
                break;
            case 3:
                sizeOfBordertopArray = this.rect.sizeOfWrapArray();
                break;
            case 4:
                sizeOfBordertopArray = this.rect.sizeOfShadowArray();
                break;
            case 5:
                sizeOfBordertopArray = this.rect.sizeOfExtrusionArray();
                break;
            case 6:
                sizeOfBordertopArray = this.rect.sizeOfClippathArray();
                break;
            case 7:
                sizeOfBordertopArray = this.rect.sizeOfLockArray();
                break;
            case 8:
                sizeOfBordertopArray = this.rect.sizeOfTextdataArray();
                break;
            case 9:
                sizeOfBordertopArray = this.rect.sizeOfTextpathArray();
                break;
            case 10:
                sizeOfBordertopArray = this.rect.sizeOfBorderleftArray();
                break;
            case 11:
                sizeOfBordertopArray = this.rect.sizeOfImagedataArray();
                break;
            case 12:
                sizeOfBordertopArray = this.rect.sizeOfSignaturelineArray();
                break;
            case 13:
                sizeOfBordertopArray = this.rect.sizeOfClientDataArray();
                break;
            case 14:
                sizeOfBordertopArray = this.rect.sizeOfBorderrightArray();
                break;
            case 15:
                sizeOfBordertopArray = this.rect.sizeOfPathArray();
                break;
            case 16:
                sizeOfBordertopArray = this.rect.sizeOfStrokeArray();
                break;
            case 17:
                sizeOfBordertopArray = this.rect.sizeOfCalloutArray();
                break;
            case 18:
                sizeOfBordertopArray = this.rect.sizeOfFormulasArray();
                break;
            case 19:
                sizeOfBordertopArray = this.rect.sizeOfSkewArray();
                break;
            case 20:
                sizeOfBordertopArray = this.rect.sizeOfHandlesArray();
                break;
            case 21:
                sizeOfBordertopArray = this.rect.sizeOfFillArray();
                break;
            default:
                sizeOfBordertopArray = this.rect.sizeOfBorderbottomArray();
                break;
        }
        // The count is returned boxed as an Integer.
        return Integer.valueOf(sizeOfBordertopArray);
    }
}
