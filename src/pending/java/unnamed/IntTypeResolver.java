/*
 * Resolves any schema to its module's built-in INT type; resolve itself ignores kind.
 */
package unnamed;

public final class IntTypeResolver extends BaseResolver {

    public IntTypeResolver(int kind) {
        super(kind);
    }

    @Override
    public final KotlinType resolve(Schema schema) {
        ModuleDescriptor module = schema.getModule();
        return module.getBuiltInType(PrimitiveType.INT);
    }
}
