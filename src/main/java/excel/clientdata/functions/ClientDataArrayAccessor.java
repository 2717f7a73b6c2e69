/*
 * Reads or creates one element of a repeated child list of an Excel client data object. The int
 * kind fixed at construction picks both the list and the operation. apply unboxes its argument to
 * a position and runs exactly one client data call through a single switch. ClientDataArrayGetter
 * covers a different set of lists in the same way, and the setter classes below write to the same
 * object.
 */
package excel.clientdata.functions;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayAccessor implements Function
{
    // Selects which array getter or inserter of the client data is called.
    public final int kind;
    /**
     * apply reads from and inserts into this object itself, since the constructor stores the
     * reference as given, so its inserts are visible to every other holder of the same client
     * data.
     */
    public final CTClientDataImpl clientData;

    /**
     * Neither argument is checked here. An out-of-range kind later takes the default branch, and a
     * null clientData fails with NullPointerException only when apply runs.
     */
    public ClientDataArrayAccessor(CTClientDataImpl clientData, int kind)
    {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object rawIndex)
    {
        // A null argument fails with NullPointerException on unboxing, and a non-Integer fails
        // with ClassCastException. Both happen before the client data is touched.
        int i = (Integer) rawIndex;

        switch (kind)
        {

            case 12:
            {
                return clientData.getDropLinesArray(i);
            }
            case 21:
            {
                // An xget result is a schema-typed object, whereas get cases such as 12 return
                // plain Java values. Cast the Object result according to the kind.
                return clientData.xgetTextHAlignArray(i);
            }

            case 14:
            {
                return clientData.xgetCFArray(i);
            }
            case 11:
            {
                return clientData.xgetDefaultArray(i);
            }
            case 0:
            {
                // This case changes the document, like the other insertNew kinds (3, 7, 10, 15,
                // 18, 20, 22, 25, 27 and the default). Calling apply twice with the same position
                // therefore adds two elements.
                return clientData.insertNewAutoFill(i);
            }
            case 2:
            {
                return clientData.xgetLockTextArray(i);
            }
            case 25:
            {
                return clientData.insertNewFmlaPict(i);
            }
            case 20:
            {
                return clientData.insertNewMoveWithCells(i);
            }
            case 23:
            {
                return clientData.getDismissArray(i);
            }
            case 26:
            {
                // Kinds 26 and 9 read the same FmlaRange position, one as a schema object and one
                // as a plain value.
                return clientData.xgetFmlaRangeArray(i);
            }
            case 9:
            {
                return clientData.getFmlaRangeArray(i);
            }
            case 5:
            {
                return clientData.getScriptTextArray(i);
            }
            case 16:
            {
                return clientData.getRowHiddenArray(i);
            }
            case 22:
            {
                // Pairs with kind 21 on the TextHAlign list. apply(0) here inserts an element at
                // position 0, after which a kind 21 accessor with 0 returns that new element.
                return clientData.insertNewTextHAlign(i);
            }
            case 4:
            {
                return clientData.xgetDropStyleArray(i);
            }
            case 13:
            {
                return clientData.getVScrollArray(i);
            }
            case 8:
            {
                return clientData.getFmlaTxbxArray(i);
            }
            case 10:
            {
                return clientData.insertNewDropStyle(i);
            }
            case 18:
            {
                return clientData.insertNewMax(i);
            }
            case 7:
            {
                return clientData.insertNewChecked(i);
            }
            case 17:
            {
                return clientData.xgetMaxArray(i);
            }
            case 1:
            {
                return clientData.getPageArray(i);
            }
            case 6:
            {
                return clientData.xgetCheckedArray(i);
            }
            case 24:
            {
                return clientData.xgetFmlaPictArray(i);
            }
            case 3:
            {
                return clientData.insertNewLockText(i);
            }
            case 27:
            {
                return clientData.insertNewFmlaRange(i);
            }
            case 28:
            {
                return clientData.xgetValidIdsArray(i);
            }
            case 15:
            {
                return clientData.insertNewCF(i);
            }
            case 19:
            {
                return clientData.xgetMoveWithCellsArray(i);
            }
            // Only kinds outside 0 to 28 reach here, and they insert a new ValidIds element
            // rather than failing.
            default:
            {
                return clientData.insertNewValidIds(i);
            }

        }
    }
}
