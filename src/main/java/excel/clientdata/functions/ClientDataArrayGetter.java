package excel.clientdata.functions;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

/**
 * Returns something from one element array of the wrapped client data, chosen by kind. Not every
 * case only reads. insertNew cases add a fresh empty element at the position, shift later ones up,
 * and return the new element, so calling apply with those kinds changes the document.
 */
public final class ClientDataArrayGetter implements Function
{
    // Selects which array getter or inserter of the client data is called.
    public final int kind;
    public final CTClientDataImpl clientData;

    public ClientDataArrayGetter(CTClientDataImpl clientData, int kind)
    {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final Object apply(Object rawIndex)
    {
        // Unboxing cast: a null position throws NullPointerException.
        int i = (Integer) rawIndex;

        switch (kind)
        {
            // get cases return plain Java values, and xget cases return schema-typed objects.
            // Callers must cast the Object result to whichever type their kind yields.
            case 28:
            {
                return clientData.getDxArray(i);
            }
            case 2:
            {
                return clientData.insertNewSelType(i);
            }
            case 17:
            {
                return clientData.getDDEArray(i);
            }
            case 9:
            {
                return clientData.xgetAccel2Array(i);
            }
            case 11:
            {
                return clientData.getFmlaPictArray(i);
            }
            case 16:
            {
                return clientData.getHelpArray(i);
            }
            case 27:
            {
                return clientData.insertNewDx(i);
            }
            case 24:
            {
                return clientData.insertNewDropLines(i);
            }
            case 23:
            {
                return clientData.xgetDropLinesArray(i);
            }
            case 12:
            {
                return clientData.xgetSizeWithCellsArray(i);
            }
            case 22:
            {
                return clientData.insertNewVal(i);
            }
            case 8:
            {
                return clientData.getValArray(i);
            }
            case 19:
            {
                return clientData.xgetDismissArray(i);
            }
            case 18:
            {
                return clientData.getDefaultArray(i);
            }
            case 6:
            {
                return clientData.insertNewColumn(i);
            }
            case 1:
            {
                return clientData.xgetSelTypeArray(i);
            }
            case 0:
            {
                return clientData.insertNewSel(i);
            }
            case 26:
            {
                return clientData.xgetDxArray(i);
            }
            case 15:
            {
                return clientData.insertNewScriptLanguage(i);
            }
            case 25:
            {
                return clientData.getDisabledArray(i);
            }
            case 4:
            {
                return clientData.insertNewAccel(i);
            }
            case 10:
            {
                return clientData.insertNewAccel2(i);
            }
            case 5:
            {
                return clientData.xgetColumnArray(i);
            }
            case 14:
            {
                return clientData.xgetScriptLanguageArray(i);
            }
            case 3:
            {
                return clientData.xgetAccelArray(i);
            }
            case 13:
            {
                return clientData.insertNewSizeWithCells(i);
            }
            case 21:
            {
                return clientData.xgetValArray(i);
            }
            case 20:
            {
                return clientData.insertNewDismiss(i);
            }
            case 7:
            {
                return clientData.getAccel2Array(i);
            }
            // Only kinds outside 0 to 28 reach here, since each of those has its own case. Such
            // kinds read the AutoFill array rather than failing.
            default:
            {
                return clientData.xgetAutoFillArray(i);
            }
        }
    }
}
