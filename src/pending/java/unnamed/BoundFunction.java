/*
 * Fixes the first argument of a two-argument mapper to a stored key, so apply(value) returns
 * mapper.map(key, value).
 */
package unnamed;

public class BoundFunction implements Transformer3
{
    public BoundFunction(KeyedMapper mapper, Object key) {
        this.mapper = mapper;
        this.key = key;
    }

    @Override
    public final Object apply(Object value) {
        return mapper.map(key, value);
    }

    public final KeyedMapper mapper;
    public final Object key;
}
