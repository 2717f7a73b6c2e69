/*
 * Context a value encoder writes through. It accepts one string or boolean per use and forwards it
 * to the parent encoder under fieldName, with inline as skipDefault.
 */
package app.protobuf;

import java.io.IOException;

public final class ProtobufValueContext implements Nd.g_2 {
    public final ProtobufDataEncoder parent;
    public boolean done = false;
    public boolean inline = false;
    public Nd.c_2 fieldName;

    public ProtobufValueContext(ProtobufDataEncoder parent) {
        this.parent = parent;
    }

    @Override
    public Nd.g_2 add(String str) throws IOException {
        // encodeObject clears done before each value-encoder call, so a second add during the same
        // call throws. The add overloads share this single flag.
        if (done) {
            throw new Nd.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        done = true;
        parent.encodeObject(fieldName, str, inline);
        return this;
    }

    @Override
    public Nd.g_2 add(boolean bool) throws IOException {
        if (done) {
            throw new Nd.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        done = true;
        parent.encodeIntField(fieldName, bool ? 1 : 0, inline);
        return this;
    }
}
