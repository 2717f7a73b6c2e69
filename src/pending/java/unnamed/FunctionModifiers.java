/*
 * Adds Kotlin-style function modifier flags to a declaration that carries annotations.
 */
package unnamed;

public interface FunctionModifiers extends Declaration, Annotated {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
