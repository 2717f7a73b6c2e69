package unnamed;

import java.util.List;

/**
 * Paints a row of glyphs, each moved by its own vertical offset.
 *
 * @param columns Glyph value for each entry.
 * @param offsets Vertical offset for each entry.
 * @param painter Brush settings used for every glyph.
 */
public final class GlyphRowPainter extends PixelPainter {

  public final List columns;
  public final List offsets;
  public final BrushSpec painter;

  public GlyphRowPainter(List<Integer> columns, List<Float> offsets, BrushSpec painter) {
    super(0.0F, 0.0F, 0.0F, null, false, 31, null);

    this.columns = columns;
    this.offsets = offsets;
    this.painter = painter;

    // columns and offsets must be the same size, because draw reads both by the same index. A
    // mismatch fails construction.
    if (columns.size() != offsets.size()) {
      ErrorLogger.fail("Failed requirement.");
      throw null;
    }
  }

  @Override
  public void draw(DrawCanvas ov) {
    List columns = this.columns;

    GlyphBrush glyphBrush = new GlyphBrush(this.painter.style);
    try {
      ov.save();
      Offset bounds = this.origin;
      // The row starts at the origin, raised by padding.
      ov.translate(bounds.x, bounds.y - this.padding);
      PaintHolder paint = Preconditions2.createPaint();
      paint.reset();
      paint.setColor(this.color);
      for (int i = 0, size = columns.size(); i < size; ++i) {
        // Each glyph has its own save and restore, so its offset and flip do not carry to the next
        // glyph.
        ov.save();
        ov.translate(0.0F, ((Number) this.offsets.get(i)).floatValue());
        ov.scale(1.0F, -1.0F);
        glyphBrush.drawGlyph(ov, paint, ((Number) columns.get(i)).intValue(), 0.0F);
        ov.restore();
      }
    } finally {
      // finally undoes the first save even if drawing a glyph throws.
      ov.restore();
    }
  }

  @Override
  public float getLeftEdge() {
    return this.left - this.padding;
  }

  @Override
  public float getRightEdge() {
    return this.right + this.padding;
  }
}
