/*
 * Shared string function. Strings longer than one character are passed to HashUtils.replaceChar
 * with ';' and an empty string as arguments. Strings of length 0 or 1 are returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemicolonSeparatorFunction extends AbstractLambda implements Function1 {
    public static final SemicolonSeparatorFunction instance;

    static {
        instance = new SemicolonSeparatorFunction();
    }

    public SemicolonSeparatorFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // A null argument throws NullPointerException here.
        str.getClass();
        // Makes SeparatorFormatter initialize before the replacement runs.
        SeparatorFormatter.INSTANCE.getClass();
        if (str.length() > 1) {
            return HashUtils.replaceChar(';', "", str);
        }
        return str;
    }
}
