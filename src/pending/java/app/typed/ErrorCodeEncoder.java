/*
 * Passes an ErrorHolder's errorCode to the context's c method under ERROR_CODE_KEY;
 * registerEncoders pairs this encoder with ErrorHolder.
 */
package app.typed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements E8.c_2 {

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    public static final E8.b_2 ERROR_CODE_KEY;

    static {
        // The key carries the name errorCode plus a value built from MessageType.class and
        // TagValue(1). It is made once when the class loads and is shared by every call.
        HashMap hashMapW = com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(1));
        ERROR_CODE_KEY = new E8.b_2("errorCode", com.itextpdf.text.pdf.a_2.x(hashMapW));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Inputs of other types throw ClassCastException here; a null errorCode is passed on as it
        // is.
        ErrorHolder errorHolder = (ErrorHolder) obj;
        E8.d_2 context = (E8.d_2) obj2;
        zzmv errorCode = errorHolder.errorCode;
        context.c(ERROR_CODE_KEY, errorCode);
    }
}
