/*
 * A field encoder that writes and sizes its payload through the FieldSizer taken from
 * LifecycleContinuation.current(). A packed payload is length-prefixed: writeTo emits its size
 * before the body, and computeSize adds the varint length of that size. asTyped and asBuilder both
 * return this instance.
 */
package unnamed;

public class DeferredOption 
extends OptionBase {
    @Override
    public final void writeTo(CodedWriter codedWriter, boolean bl) {
        int n;
        FieldSizer fieldSizer = LifecycleContinuation.current().asTyped();
        boolean bl2 = this.isPacked();
        if (bl) {
            n = this.tag;
            // The 32 bit is added to the tag when the field is packed or the sizer reports empty;
            // otherwise the bare tag is written.
            if (bl2 || fieldSizer.isEmpty()) {
                n |= 32;
            }
            codedWriter.writeTag(n, this.number);
        }
        if (bl2) {
            codedWriter.writeSize(fieldSizer.computeSize(true));
        }
        fieldSizer.writeTo(codedWriter.getUnderlying(), bl2);
    }

    public DeferredOption(boolean bl, int n, int n2, Options3 options3) {
        super(bl, n, n2, options3);
    }

    public DeferredOption(boolean bl, int n, Options3 options3) {
        super(bl, n, options3);
    }

    public DeferredOption(int n, Options3 options3) {
        super(true, n, options3);
    }

    public DeferredOption(int n, int n2, int n3, Options3 options3) {
        super(n, n2, n3, options3);
    }

    public DeferredOption(int n, int n2, Options3 options3) {
        super(true, n, n2, options3);
    }

    @Override
    public final boolean isEmpty() {
        if (this.isPacked()) return true;
        return LifecycleContinuation.current().asTyped().isEmpty();
    }

    @Override
    public final int computeSize(boolean bl) {
        int n;
        int n3;
        FieldSizer fieldSizer = LifecycleContinuation.current().asTyped();
        boolean bl2 = this.isPacked();
        if (bl2) {
            // A packed size is the body plus its length prefix, e.g. a 300-byte body needs a
            // 2-byte varint, giving 302.
            n3 = (n = fieldSizer.computeSize(true)) + CodedWriter.computeVarintSize(n);
        } else {
            n3 = fieldSizer.computeSize(false);
        }
        n = 0;
        // The tag size counts only when the caller asks for the tag, matching writeTo's bl flag.
        if (bl) {
            n = CodedWriter.computeTagSize(this.number);
        }
        return n3 + n;
    }

    @Override
    public final FieldSizer asTyped() {
        return this;
    }

    @Override
    public final FieldSizer asBuilder() {
        return this;
    }

    @Override
    public final Encoder2 createBuilder(FieldSizer fieldSizer) {
        return new OptionEncoder(fieldSizer);
    }
}
