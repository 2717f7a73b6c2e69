/*
 * Reads or inserts file-recovery property entries of a workbook element by index through a
 * Function, the choice made once by the operation code stored with the workbook.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class FileRecoveryPrAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get File Recovery Pr Array
    1 -> 	insert New File Recovery Pr
    =================================
    */
    public final CTWorkbookImpl workbook;

    public FileRecoveryPrAccessor(CTWorkbookImpl workbook,int operation){
        this.operation=operation;
        this.workbook =workbook;
    }

    @Override
    public final Object apply(Integer i) {
        // Code 0 reads; 2 or -1 insert just as 1 does.
        return switch(operation){
            case 0 ->workbook.getFileRecoveryPrArray(i);
            default-> workbook.insertNewFileRecoveryPr(i);
        };
    }
}
