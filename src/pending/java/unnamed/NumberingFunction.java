/*
 * Function over an integer index that performs one of six operations on a CTNumberingImpl, chosen
 * by an operation code fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingFunction implements Function {
    public final int operation;
    public final CTNumberingImpl numbering;

    public NumberingFunction(CTNumberingImpl numbering, int operation) {
        this.operation = operation;
        this.numbering = numbering;
    }

    @Override
    public final Object apply(Object obj) {
        // 0, 1 and 4 read the numPicBullet, abstractNum and num entries at the index, while 2 and
        // 3 insert a new abstractNum or numPicBullet there. Any other code inserts a new num. An
        // argument that is not an Integer fails with ClassCastException.
        switch (this.operation) {
            case 0:
                return this.numbering.getNumPicBulletArray(((Integer)obj).intValue());

            case 1:
                return this.numbering.getAbstractNumArray(((Integer)obj).intValue());

            case 2:
                return this.numbering.insertNewAbstractNum(((Integer)obj).intValue());

            case 3:
                return this.numbering.insertNewNumPicBullet(((Integer)obj).intValue());

            case 4:
                return this.numbering.getNumArray(((Integer)obj).intValue());

            default:
                return this.numbering.insertNewNum(((Integer)obj).intValue());
        }
    }
}
