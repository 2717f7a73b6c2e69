package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class SizeSupplier2 implements Supplier {
    public final int index;
    public final CTOMathArgImpl target;

    public SizeSupplier2(CTOMathArgImpl impl, int i) {
        this.index = i;
        this.target = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.index;
        CTOMathArgImpl impl = this.target;
        int size;
        switch (i) {
            case 0:
                size = impl.sizeOfMoveToArray();
                break;
            case 1:
                size = impl.sizeOfBorderBoxArray();
                break;
            case 2:
                size = impl.sizeOfLimUppArray();
                break;
            case 3:
                size = impl.sizeOfPermStartArray();
                break;
            case 4:
                size = impl.sizeOfBoxArray();
                break;
            case 5:
                size = impl.sizeOfCommentRangeEndArray();
                break;
            case 6:
                size = impl.sizeOfCustomXmlInsRangeStartArray();
                break;
            case 7:
                size = impl.sizeOfPhantArray();
                break;
            case 8:
                size = impl.sizeOfSSupArray();
                break;
            case 9:
                size = impl.sizeOfMArray();
                break;
            case 10:
                size = impl.sizeOfLimLowArray();
                break;
            case 11:
                size = impl.sizeOfProofErrArray();
                break;
            case 12:
                size = impl.sizeOfRArray();
                break;
            case 13:
                size = impl.sizeOfSSubArray();
                break;
            case 14:
                size = impl.sizeOfCustomXmlMoveFromRangeStartArray();
                break;
            case 15:
                size = impl.sizeOfOMathArray();
                break;
            case 16:
                size = impl.sizeOfCustomXmlArray();
                break;
            case 17:
                size = impl.sizeOfEqArrArray();
                break;
            case 18:
                size = impl.sizeOfSSubSupArray();
                break;
            default:
                size = impl.sizeOfPermEndArray();
                break;
        }
        return Integer.valueOf(size);
    }
}
