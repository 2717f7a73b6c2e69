/*
 * Holder extending zbuf with eight nested settings objects plus an int and a boolean. One default
 * instance is built and registered with zbuf in the static block. zbb answers zbuf's numbered
 * requests with the default instance, a builder, a fresh instance, a byte, or a table built from
 * the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptions extends zbuf implements zbvn
{
    /**
     * The single shared default, registered once in the static block; the private constructor is
     * otherwise reached only through zbb.
     */
    private static final TextOptions DEFAULT_INSTANCE;
    private int zbd;
    private RecognizerSettings zbe;
    private ImageSettings zbf;
    private ModelSettings zbg;
    private LanguageSettings zbh;
    private boolean zbi;
    private DetectorSettings zbj;
    private ResultSettings zbk;
    private PipelineSettings zbl;

    static
    {
        DEFAULT_INSTANCE = new TextOptions();
        zbuf.zbD(TextOptions.class, TextOptions.DEFAULT_INSTANCE);
    }

    private TextOptions() {
    }

    public static TextOptions getDefaultInstance() {
        return TextOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final Object zbb(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one: n = 6 returns the default instance, 5 a new
        // TextOptionsBuilder, 4 a new empty instance, 3 the zbA result and 1 the byte 1; any other
        // value returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return TextOptions.DEFAULT_INSTANCE;
            }
            case 4: {
                return new TextOptionsBuilder(null);
            }
            case 3: {
                return new TextOptions();
            }
            case 2: {
                // The array has nine entries, the same count as the instance fields zbd through
                // zbl.
                final Object[] array = new Object[] { "", "", "", "", "", "", "", "", "" };
                return zbuf.zbA(TextOptions.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

}
