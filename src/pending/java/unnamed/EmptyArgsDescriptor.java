/*
 * A singleton descriptor for an empty argument list. It reports the signature "()" and an arity of
 * 1, returns itself as its type reference, and writes a single byte computed from the inherited
 * offset plus 21.
 */
package unnamed;

import java.util.Map;

public final class EmptyArgsDescriptor extends DescriptorBase {
    public static final EmptyArgsDescriptor instance = new EmptyArgsDescriptor();

    private EmptyArgsDescriptor() {
        super();
    }

    @Override
    public Offset2 getTypeRef() {
        return instance;
    }

    @Override
    public int getArity() {
        return 1;
    }

    @Override
    public String getSignature() {
        return "()";
    }

    @Override
    public void writeTo(ByteOutput output) {
        ((BinaryWriter) output).writeByte(offset + 21);
    }

    @Override
    public Map getDetails() {
        // There is no details map, so callers get null rather than an empty map.
        return null;
    }
}
