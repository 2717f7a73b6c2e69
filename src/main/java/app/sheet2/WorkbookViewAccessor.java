/*
 * Maps an integer index to a workbook view of the wrapped book views list, returning the existing
 * view for kind 0 and inserting and returning a new view for any other kind.
 */
package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;

/**
 * Gets or inserts a workbook view at an index, chosen by {@code kind}.
 */
public final class WorkbookViewAccessor implements Function{
    
    public final CTBookViewsImpl target;
    public final int kind;

    public WorkbookViewAccessor(CTBookViewsImpl target, int kind){

        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            case 0:return target.getWorkbookViewArray(i);
            default:return target.insertNewWorkbookView(i);
        }
    }

}
