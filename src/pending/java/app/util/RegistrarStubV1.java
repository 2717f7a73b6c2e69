/*
 * Singleton ObjectEncoder whose encode never returns normally; the static block runs once at class
 * initialization.
 */
package app.util;

import androidx.appcompat.app.WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0;

import app.encoding.DataEncoder;
import app.encoding.ObjectEncoder;

public final class RegistrarStubV1 implements ObjectEncoder {
    public static final RegistrarStubV1 INSTANCE = new RegistrarStubV1();

    static {
        // From the inside out: v pairs SettingsViewModel.class with a
        // DebugSettingsViewmodelDelegate made from 1, then g adds 2, 3, 4, 5 and 6 in turn, each
        // result wrapped by v with the class again; B receives the outermost result.
        com.itextpdf.text.pdf.a_2.B(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, com.itextpdf.text.pdf.a_2.g(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, com.itextpdf.text.pdf.a_2.g(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, com.itextpdf.text.pdf.a_2.g(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, com.itextpdf.text.pdf.a_2.g(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, com.itextpdf.text.pdf.a_2.g(com.itextpdf.text.pdf.a_2.v(SettingsViewModel.class, new DebugSettingsViewmodelDelegate(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Never completes: a non-null value is rejected, otherwise a NullPointerException follows.
        WindowDecorActionBar$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
        // A context that is not a DataEncoder fails this cast before the final throw is reached.
        DataEncoder dataEncoder = (DataEncoder) context;
        throw null;
    }
}
