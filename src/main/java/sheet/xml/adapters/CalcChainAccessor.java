/*
 * Lets callers reach calculation-chain entries by index through a Function, with the constructor's
 * operation code deciding whether apply reads an entry or inserts a new one.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class CalcChainAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get CArray
    1 -> 	insert New C
    =================================
    */
    public final CTCalcChainImpl calcChain;

    public CalcChainAccessor(CTCalcChainImpl calcChain,int operation){
        this.operation=operation;
        this.calcChain=calcChain;
    }

    @Override
    public final Object apply(Integer i) {
        // A null index fails on unboxing to int; codes other than 0 insert.
        return switch(operation){
            case 0 ->calcChain.getCArray(i);
            default-> calcChain.insertNewC(i);
        };
    }
}
