/*
 * Wraps a conditional-formatting element as a Function from an Integer index to a rule, either
 * reading the existing rule at that index or inserting a new one there, as fixed by mode at
 * construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class CfRuleAccessor implements Function {
    public final int mode;
    public final CTConditionalFormattingImpl target;

    public CfRuleAccessor(CTConditionalFormattingImpl target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Unboxing throws if the argument is null, and the cast throws if it is not an Integer.
        int index = (Integer) obj;
        // Based on mode, call getCfRuleArray(int) or insertNewCfRule(int)
        switch (mode) {
            // Only mode 0 reads; every other mode value inserts.
            case 0:
                return target.getCfRuleArray(index);
            default:
                return target.insertNewCfRule(index);
        }
    }
}
