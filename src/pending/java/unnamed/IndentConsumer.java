/*
 * Tries to consume a requested number of indent columns from text, starting at index. consumed
 * holds columns already available and column tracks the running visual column. On success the
 * leftover columns stay in consumed and true is returned. On failure, index and consumed are
 * rolled back and false is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndentConsumer extends AbstractLambda implements Function1 {

    public final IntRef consumed;

    public final IntRef index;

    public final String text;

    public final IntRef column;

    public IndentConsumer(IntRef intRef, IntRef intRef2, String str, IntRef intRef3) {
        super(1);
        this.consumed = intRef;
        this.index = intRef2;
        this.text = str;
        this.column = intRef3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        char cCharAt;
        int iIntValue = ((Number) obj).intValue();
        IntRef intRef = this.consumed;
        int i = intRef.value;
        IntRef intRef2 = this.index;
        int i2 = intRef2.value;
        boolean z = false;
        // tabs advance to the next multiple of four columns
        while (intRef.value < iIntValue && intRef2.value < this.text.length() && ((cCharAt = this.text.charAt(intRef2.value)) == ' ' || cCharAt == '\t')) {
            IntRef intRef3 = this.column;
            // For example, at column 2 a tab adds 2 columns, and at column 4 it adds 4.
            int i3 = cCharAt == ' ' ? 1 : 4 - (intRef3.value % 4);
            intRef.value += i3;
            intRef3.value += i3;
            intRef2.value++;
        }
        if (intRef2.value == this.text.length()) {
            // Reaching the end of text counts as unlimited indent, so any request then succeeds.
            intRef.value = Integer.MAX_VALUE;
        }
        int i4 = intRef.value;
        if (iIntValue <= i4) {
            intRef.value = i4 - iIntValue;
            z = true;
        } else {
            intRef2.value = i2;
            intRef.value = i;
        }
        return Boolean.valueOf(z);
    }
}
