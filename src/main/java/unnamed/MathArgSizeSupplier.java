/*
 * Each call reports how many elements one child list of an OMath argument holds. The list is
 * chosen by a kind number fixed at construction, and the count comes back as a boxed Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

/**
 * The raw Supplier type makes get return Object, so a caller must cast the result to Integer.
 */
public final class MathArgSizeSupplier implements Supplier {
    public final int kind;
    public final CTOMathArgImpl target;

    /**
     * Kind is stored as given and its range is not checked here. It means only the case it selects
     * in get.
     */
    public MathArgSizeSupplier(CTOMathArgImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int size;
        // Kinds 0 to 18 each pick one list, and every other value, negative ones included, takes
        // the default. For example, kind 4 returns the box count, while kind 19 or -1 returns the
        // perm-end count.
        switch (kind) {
            case 0:
                size = target.sizeOfMoveToArray();
                break;
            case 1:
                size = target.sizeOfBorderBoxArray();
                break;
            case 2:
                size = target.sizeOfLimUppArray();
                break;
            case 3:
                size = target.sizeOfPermStartArray();
                break;
            case 4:
                size = target.sizeOfBoxArray();
                break;
            case 5:
                size = target.sizeOfCommentRangeEndArray();
                break;
            case 6:
                size = target.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 7:
                size = target.sizeOfPhantArray();
                break;
            case 8:
                size = target.sizeOfSSupArray();
                break;
            case 9:
                size = target.sizeOfMArray();
                break;
            case 10:
                size = target.sizeOfLimLowArray();
                break;
            case 11:
                size = target.sizeOfProofErrArray();
                break;
            case 12:
                size = target.sizeOfRArray();
                break;
            case 13:
                size = target.sizeOfSSubArray();
                break;
            case 14:
                size = target.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 15:
                size = target.sizeOfOMathArray();
                break;
            case 16:
                size = target.sizeOfCustomXmlArray();
                break;
            case 17:
                size = target.sizeOfEqArrArray();
                break;
            case 18:
                size = target.sizeOfSSubSupArray();
                break;
            default:
                size = target.sizeOfPermEndArray();
                break;
        }
        // The size is read on each call, not at construction, so a later add or remove on the
        // target changes the next result.
        return Integer.valueOf(size);
    }
}
