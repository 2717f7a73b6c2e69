/*
 * Counts how many children of one chosen kind a VML rect element holds, returning the count boxed
 * as an Integer. The rect and the kind are fixed at construction, but nothing is cached, so each
 * get call asks the rect again and sees children added or removed since the last call.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

/**
 * kind chooses which child array of the rect to count. Ids 0 to 21 each map to one array. Any
 * other kind, including a negative one, counts the borderbottom array.
 */
public final class RectSizeSupplier implements Supplier {
    /**
     * Read only in get to pick which sizeOf method to call; because it is final, one supplier
     * always counts the same child array.
     */
    public final int kind;
    /**
     * The element whose child arrays are counted; it is held by reference, so changes to it show
     * up in later get results.
     */
    public final CTRectImpl rect;

    /**
     * Takes the rect first and the kind second.
     */
    public RectSizeSupplier(CTRectImpl rect, int kind) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int size;
        // Each numbered case maps to exactly one sizeOf call, so for example a supplier built with
        // kind 4 reports the shadow count and one with kind 11 the imagedata count. A new kind
        // must get its own case, or it will silently count borderbottom.
        switch (this.kind) {
            case 0:
                size = this.rect.sizeOfBordertopArray();
                break;
            case 1:
                size = this.rect.sizeOfTextboxArray();
                break;
            case 2:
                size = this.rect.sizeOfAnchorlockArray();
                break;
            case 3:
                size = this.rect.sizeOfWrapArray();
                break;
            case 4:
                size = this.rect.sizeOfShadowArray();
                break;
            case 5:
                size = this.rect.sizeOfExtrusionArray();
                break;
            case 6:
                size = this.rect.sizeOfClippathArray();
                break;
            case 7:
                size = this.rect.sizeOfLockArray();
                break;
            case 8:
                size = this.rect.sizeOfTextdataArray();
                break;
            case 9:
                size = this.rect.sizeOfTextpathArray();
                break;
            case 10:
                size = this.rect.sizeOfBorderleftArray();
                break;
            case 11:
                size = this.rect.sizeOfImagedataArray();
                break;
            case 12:
                size = this.rect.sizeOfSignaturelineArray();
                break;
            case 13:
                size = this.rect.sizeOfClientDataArray();
                break;
            case 14:
                size = this.rect.sizeOfBorderrightArray();
                break;
            case 15:
                size = this.rect.sizeOfPathArray();
                break;
            case 16:
                size = this.rect.sizeOfStrokeArray();
                break;
            case 17:
                size = this.rect.sizeOfCalloutArray();
                break;
            case 18:
                size = this.rect.sizeOfFormulasArray();
                break;
            case 19:
                size = this.rect.sizeOfSkewArray();
                break;
            case 20:
                size = this.rect.sizeOfHandlesArray();
                break;
            case 21:
                size = this.rect.sizeOfFillArray();
                break;
            default:
                size = this.rect.sizeOfBorderbottomArray();
                break;
        }
        // Boxed because the raw Supplier returns Object; callers must cast the result back to
        // Integer.
        return Integer.valueOf(size);
    }
}
