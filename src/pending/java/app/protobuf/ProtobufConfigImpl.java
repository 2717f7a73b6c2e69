/*
 * Annotation object built in code that carries only a tag. Its intEncoding is always DEFAULT, and
 * equals, hashCode and toString all use that fixed pair.
 */
package app.protobuf;

public final class ProtobufConfigImpl implements ProtobufAnnotation {
    public final int tag;

    public ProtobufConfigImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public Class annotationType() {
        return ProtobufAnnotation.class;
    }

    public boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation other = (ProtobufAnnotation) ob;
        // The encoding half of the test always holds, so equality rests on the tag alone.
        return tag == ((ProtobufConfigImpl) other).tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    public int hashCode() {
        // Mixes the tag and DEFAULT's hash, each with a fixed constant, and adds the two. Two
        // instances with the same tag therefore hash alike.
        return (tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + ", intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
