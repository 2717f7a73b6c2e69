/*
 * Font callback that records the outcome on the shared TextAppearance before forwarding it, so
 * fontResolved becomes true whether retrieval succeeds or fails.
 */
package unnamed;

import android.graphics.Typeface;

public class FontLoadCallback2 extends FontResources.FontCallback {
   public final TextAppearanceFontCallback callback;
   public final TextAppearance appearance;

   public FontLoadCallback2(TextAppearance appearance, TextAppearanceFontCallback callback) {
      this.appearance = appearance;
      this.callback = callback;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.appearance.fontResolved = true;
      this.callback.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface) {
      // The typeface is re-created with the appearance's text style, and that styled font, not the
      // raw one, is forwarded with false.
      this.appearance.font = Typeface.create(typeface, this.appearance.textStyle);
      this.appearance.fontResolved = true;
      this.callback.onFontRetrieved(this.appearance.font, false);
   }
}
