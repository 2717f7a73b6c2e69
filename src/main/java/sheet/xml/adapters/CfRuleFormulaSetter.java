/*
 * Writes rule formulas by index through a BiConsumer, either replacing or inserting plain text, or
 * replacing with a typed formula value, per the operation code.
 */
package sheet.xml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaSetter implements BiConsumer<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	set Formula Array
    1 -> 	insert Formula
    2 -> 	x setFormulaArray
    =================================
    */
    public final CTCfRuleImpl cfRule;

    public CfRuleFormulaSetter(CTCfRuleImpl cfRule,int operation){
        this.operation=operation;
        this.cfRule=cfRule;
    }

    /**
     * Codes 0 and 1 cast the value to String and any other code casts to STFormula, so a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final void accept(Integer i, Object value) {
        switch(operation){
            case 0 -> cfRule.setFormulaArray(i,(String) value);
            case 1 -> cfRule.insertFormula(i,(String) value);
            default-> cfRule.xsetFormulaArray(i,(STFormula) value);
        }
    }
}
