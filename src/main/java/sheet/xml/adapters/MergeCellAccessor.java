/*
 * Presents the merged-cell list as an index-taking Function: code 0 returns the merge entry at the
 * index, any other code inserts a new entry there and returns it.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Merge Cell Array
    1 -> 	insert New Merge Cell
    =================================
    */
    public final CTMergeCellsImpl mergeCells;

    public MergeCellAccessor(CTMergeCellsImpl mergeCells,int operation){
        this.operation=operation;
        this.mergeCells=mergeCells;
    }

    @Override
    public final Object apply(Integer i) {
        // A null index throws NullPointerException on unboxing.
        return switch(operation){
            case 0 ->mergeCells.getMergeCellArray(i);
            default-> mergeCells.insertNewMergeCell(i);
        };
    }
}
