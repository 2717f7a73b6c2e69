/*
 * Single-method contract turning a NodeApplier2 into a result object.
 */
package unnamed;

public interface Converter3 {

    public Object convert(NodeApplier2 in);
}
