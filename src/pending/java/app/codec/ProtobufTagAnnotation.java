/*
 * Runtime object standing in for a TypeMarker annotation that carries a numeric protobuf tag.
 * Equality, hashing and the text form depend only on tag, since the zzal.DEFAULT encoding is
 * fixed.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_language_id_common.zzal;

public final class ProtobufTagAnnotation implements TypeMarker {
    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return TypeMarker.class;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeMarker)) {
            return false;
        }
        TypeMarker typeMarker = (TypeMarker) obj;
        // Once the type check passes, the outcome rests on tag alone.
        if (this.tag != ((ProtobufTagAnnotation) typeMarker).tag) {
            return false;
        }
        zzal zzalVar = zzal.DEFAULT;
        return zzalVar.equals(zzalVar);
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        // Equal tags give equal hashes, because the zzal.DEFAULT part is the same for every
        // instance.
        return (zzal.DEFAULT.hashCode() ^ 0x79ad669e) + (this.tag ^ 0xde0d66);
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + ", intEncoding=" + zzal.DEFAULT + ")";
    }
}
