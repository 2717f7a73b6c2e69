/*
 * A boolean constant token in a formula, shared as the two singletons FALSE_VALUE and TRUE_VALUE.
 * It renders as TRUE or FALSE, reports wire type 2, and serializes as a token byte followed by 1
 * or 0.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class BoolLiteral extends ScalarConstant {
    public static final BoolLiteral FALSE_VALUE = new BoolLiteral(false);
    public static final BoolLiteral TRUE_VALUE = new BoolLiteral(true);
    public final boolean value;

    /**
     * Private so that only the two shared constants exist.
     */
    private BoolLiteral(boolean z) {
        this.value = z;
    }

    @Override
    public final FormulaToken copy() {
        // Returns the same shared instance instead of building a new token.
        return this;
    }

    @Override
    public final int getWireType() {
        return 2;
    }

    @Override
    public final String toText() {
        return this.value ? "TRUE" : "FALSE";
    }

    @Override
    public final void writeTo(ByteOutput output) {
        ByteArrayOutput byteOutput = (ByteArrayOutput) output;
        // Token id 29 combined with the token class.
        byteOutput.writeByte(this.tokenClass + 29);
        // The value byte follows the token byte: 1 for true, 0 for false.
        byteOutput.writeByte(this.value ? 1 : 0);
    }

    @Override
    public final Map toDebugMap() {
        return Collections.singletonMap("value", new PropertyGetter(this, 7));
    }
}
