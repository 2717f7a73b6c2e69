/*
 * Constant that wraps a short and is typed as the module's built-in primitive short.
 */
package unnamed;

public final class ShortValue extends ConstantValue {
    public ShortValue(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public final AbstractTypeSystemContext getType(ModuleContext moduleContext) {
        moduleContext.getClass();
        BuiltInTypes builtInTypes = moduleContext.getModule();
        builtInTypes.getClass();
        return builtInTypes.getPrimitiveType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // Rendered as source text: for example, 5 becomes "5.toShort()".
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
