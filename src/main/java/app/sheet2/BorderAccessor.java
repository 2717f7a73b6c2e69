/*
 * Maps an integer index to a border of the wrapped borders list, reading the border already there
 * when kind is 0 and inserting a new one at that index otherwise.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;

/**
 * Gets or inserts a border at an index, chosen by {@code kind}.
 */
public final class BorderAccessor implements Function{

    public final CTBordersImpl target;
    public final int kind;

    public BorderAccessor(CTBordersImpl target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i= (int)t;
        // Any nonzero kind, negative included, inserts.
        switch (kind) {
            case 0:return target.getBorderArray(i);
            default:return target.insertNewBorder(i);
        }
    }

}
