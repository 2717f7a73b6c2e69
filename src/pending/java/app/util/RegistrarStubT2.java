/*
 * Singleton ObjectEncoder whose encode never returns normally; the static block runs once at class
 * initialization.
 */
package app.util;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import app.encoding.DataEncoder;
import app.encoding.ObjectEncoder;

public final class RegistrarStubT2 implements ObjectEncoder {
    public static final RegistrarStubT2 INSTANCE = new RegistrarStubT2();

    static {
        // From the inside out: v pairs SettingsViewModel.class with a
        // DebugSettingsViewmodelDelegate made from 1, g adds 2, the outer v pairs the class again,
        // and B receives the result.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, com.itextpdf.text.pdf.a_2.g(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, new DebugSettingsViewmodelDelegate(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Never completes: a non-null value is rejected, otherwise a NullPointerException follows.
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        DataEncoder dataEncoder = (DataEncoder) context;
        throw null;
    }
}
