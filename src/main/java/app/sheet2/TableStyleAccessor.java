/*
 * Maps an integer index to a table style of the wrapped table styles list: kind 0 returns the
 * style at that index, and any other value inserts a new style there and returns it.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;

/**
 * Gets or inserts a table style at an index, chosen by {@code kind}.
 */
public final class TableStyleAccessor implements Function{

    public final CTTableStylesImpl target;
    public final int kind;

    public TableStyleAccessor(CTTableStylesImpl target, int kind){

        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            case 0:return target.getTableStyleArray(i);
            default:return target.insertNewTableStyle(i);
        }
    }

}
