/*
 * Turns a LegacyOptionHolder into three context.c calls, under keys named languageOption,
 * isUsingLegacyApi and sdkVersion that are built once when the class loads. registerEncoders pairs
 * this encoder with LegacyOptionHolder.
 */
package app.typed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzpi;

import java.io.IOException;
import java.util.HashMap;

public final class LegacyOptionEncoder implements E8.c_2 {

    public static final LegacyOptionEncoder INSTANCE = new LegacyOptionEncoder();
    public static final E8.b_2 IS_LEGACY_API_KEY;
    public static final E8.b_2 LANGUAGE_OPTION_KEY;
    public static final E8.b_2 SDK_VERSION_KEY;

    static {
        // The TagValues here run from 3 to 5. The other encoders shown start at 1.
        HashMap hashMapW = com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(3));
        LANGUAGE_OPTION_KEY = new E8.b_2("languageOption", com.itextpdf.text.pdf.a_2.x(hashMapW));
        HashMap hashMapW2 = com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(4));
        IS_LEGACY_API_KEY = new E8.b_2("isUsingLegacyApi", com.itextpdf.text.pdf.a_2.x(hashMapW2));
        HashMap hashMapW3 = com.itextpdf.text.pdf.a_2.w(MessageType.class, new TagValue(5));
        SDK_VERSION_KEY = new E8.b_2("sdkVersion", com.itextpdf.text.pdf.a_2.x(hashMapW3));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        LegacyOptionHolder legacyOptionHolder = (LegacyOptionHolder) obj;
        E8.d_2 context = (E8.d_2) obj2;
        zzpi languageOption = legacyOptionHolder.languageOption;
        context.c(LANGUAGE_OPTION_KEY, languageOption);
        // Only languageOption comes from the holder. The other two keys are given null every time,
        // whatever the holder contains.
        context.c(IS_LEGACY_API_KEY, null);
        context.c(SDK_VERSION_KEY, null);
    }
}
