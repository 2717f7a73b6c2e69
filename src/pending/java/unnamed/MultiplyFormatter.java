/*
 * Singleton binary operator with priority 5 that joins its two operand strings with an asterisk,
 * so a and b format as a*b.
 */
package unnamed;

public final class MultiplyFormatter extends Operator {
    public static final MultiplyFormatter INSTANCE = new MultiplyFormatter();

    private MultiplyFormatter() {
    }

    @Override
    public final Token getOperatorType() {
        return INSTANCE;
    }

    @Override
    public final int getArity() {
        return 2;
    }

    @Override
    public final byte getPriority() {
        return (byte) 5;
    }

    @Override
    public final String format(String[] strArr) {
        return strArr[0] + "*" + strArr[1];
    }
}
