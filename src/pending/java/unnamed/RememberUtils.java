/*
 * Remembers a PaddingRange from 0 to f rounded to pixels under the current density. The stored
 * range is reused while both pixel values are unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class RememberUtils {
    public static final PaddingRange rememberPaddingRange(float f, Composer composer) {
        DefaultComposer composerImpl = (DefaultComposer) composer;
        Density density = (Density) composerImpl.consume(TimeDefaults.densityLocal);
        int end = density.roundToPx(f);
        int start = density.roundToPx(0.0f);
        // The non-short-circuit | makes both changed calls run every time, so each comparison is
        // recorded in the composer.
        boolean invalid = composerImpl.changed(end) | composerImpl.changed(start);
        Object it = composerImpl.rememberedValue();
        if (!invalid) {
            // The empty marker means nothing has been remembered yet, so a range is built even
            // when nothing changed.
            if (it != Composer.Companion.getEmpty()) {
                return (PaddingRange) it;
            }
        }
        it = new PaddingRange(start, end);
        composerImpl.updateValue(it);
        return (PaddingRange) it;
    }
}
