/*
 * A zero-argument task that passes two payload values and an ack flag of true to a member of an
 * HTTP/2 connection. If that call throws IOException, the task hands PROTOCOL_ERROR and the
 * exception to another connection method.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class PingTask implements Function0 {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        try {
            this.connection.c1.B0(payload1, payload2, true);
        } catch (IOException e) {
            // The same error code is passed for both error arguments.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            this.connection.a(errorCode, errorCode, e);
        }
        // Unit is returned whether or not an IOException was caught, so the return value does not
        // show failure.
        return Unit.INSTANCE;
    }
}
