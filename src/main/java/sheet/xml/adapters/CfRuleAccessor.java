/*
 * Gives indexed access to the cfRule children of a conditional formatting bean through one
 * Function. The operation code, fixed at construction, chooses whether each call reads the rule at
 * an index or inserts a new one there.
 */
package sheet.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class CfRuleAccessor implements Function<Integer, Object> {

    // 0 reads the element at the index; any other value inserts a new one there.
    public final int operation;

    public final CTConditionalFormattingImpl target;

    public CfRuleAccessor(final CTConditionalFormattingImpl target, final int operation) {

        this.operation = operation;

        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {

        final Object o;

        switch (operation) {
            case 0: o = target.getCfRuleArray(index); break;
            default: o = target.insertNewCfRule(index); break;
        }

        return o;
    }
}
