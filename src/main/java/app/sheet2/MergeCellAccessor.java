package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

/**
 * Gets or inserts a merged cell range at an index, chosen by {@code kind}.
 */
public final class MergeCellAccessor implements Function{

    public final CTMergeCellsImpl target;
    public final int kind;

    public MergeCellAccessor(CTMergeCellsImpl target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            case 0:return target.getMergeCellArray(i);
            default:return target.insertNewMergeCell(i);
        }
    }

}
