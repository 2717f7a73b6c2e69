/*
 * Maps every input to the one value given at construction. The argument is still cast to
 * MapperInput, so an input of another type throws.
 */
package unnamed;

public final class ConstantMapper implements ValueMapper {
    public final MappedValue constant;

    public ConstantMapper(MappedValue constant) {
        this.constant = constant;
    }

    @Override
    public final Object apply(Object obj) {
        MapperInput input = (MapperInput) obj;
        int i = MapperDefaults.DEFAULT_VALUE;
        return this.constant;
    }
}
