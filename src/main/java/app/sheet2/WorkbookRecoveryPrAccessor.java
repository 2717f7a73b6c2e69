package app.sheet2;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

/**
 * Gets or inserts a file recovery property at an index, chosen by {@code kind}.
 */
public final class WorkbookRecoveryPrAccessor implements Function{

    public final CTWorkbookImpl target;
    public final int kind;

    public WorkbookRecoveryPrAccessor(CTWorkbookImpl target, int kind){

        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object apply(Object t) {
        int kind=this.kind;
        int i = (int)t;
        switch (kind) {
            case 0:return target.getFileRecoveryPrArray(i);
            default:return target.insertNewFileRecoveryPr(i);
        }
    }

}
