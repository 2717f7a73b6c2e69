/*
 * Wraps a native FreeType face handle, optionally alongside a NativeBuffer, and wraps the face's
 * glyph handle on request.
 */
package unnamed;

public final class FaceGlyph extends NativeHandle {
   public NativeBuffer buffer;

   public FaceGlyph(long handle) {
      super(handle);
   }

   public FaceGlyph(long handle, NativeBuffer buffer) {
      this(handle);
      this.buffer = buffer;
   }

   public final Glyph getGlyph() {
      long glyphHandle = FreeTypeBindings.INSTANCE.faceGetGlyph(handle);
      // Zero means no glyph, so null is returned.
      if (glyphHandle == 0L) {
         return null;
      }
      return new Glyph(glyphHandle);
   }
}
