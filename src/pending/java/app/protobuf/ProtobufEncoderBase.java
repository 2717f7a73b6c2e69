/*
 * Abstract base that shares one static MarkerEncoder, built with argument 2.
 */
package app.protobuf;

import encoders.MarkerEncoder;

public abstract class ProtobufEncoderBase implements Od.b_2 {
    public static final MarkerEncoder MARKER_ENCODER = new MarkerEncoder(2);
}
