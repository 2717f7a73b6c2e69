/*
 * Serves the formulas of a conditional-formatting rule by index through a Function, with three
 * branches: the formula text, its typed XML value, or a new formula inserted at the index.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaAccessor implements Function<Integer,Object> {
    public final int operation;  /*
    =================================
    0 -> 	get Formula Array
    1 -> 	x getFormulaArray
    2 -> 	insert New Formula
    =================================
    */
    public final CTCfRuleImpl cfRule;

    public CfRuleFormulaAccessor(CTCfRuleImpl cfRule,int operation){
        this.operation=operation;
        this.cfRule=cfRule;
    }

    @Override
    public final Object apply(Integer i) {
        // Codes above 1, and negative ones, reach the insert branch.
        return switch(operation){
            case 0 ->cfRule.getFormulaArray(i);
            case 1 ->cfRule.xgetFormulaArray(i);
            default-> cfRule.insertNewFormula(i);
        };
    }
}
