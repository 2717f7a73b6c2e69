/*
 * Draws a circular progress indicator into a DrawScope: an arcColor arc covers the progress
 * fraction, and a trackColor arc covers the rest of the circle minus a gap on each side. Both arcs
 * are drawn under one canvas rotation, and the three StateValue fields are read on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcStrokeDrawer implements Function1 {
   public final StateValue sweepProgress;
   public final int direction;
   public final float gap;
   public final float overlap;
   public final StateValue startOffset;
   public final StateValue lengthProgress;
   public final long trackColor;
   public final StrokeStyle strokeStyle;
   public final long arcColor;

   public ArcStrokeDrawer(TransitionGroup.AnimatedValue sweepProgress, int direction, float gap, float overlap, TransitionGroup.AnimatedValue startOffset, TransitionGroup.AnimatedValue lengthProgress, long trackColor, StrokeStyle strokeStyle, long arcColor) {
      this.sweepProgress = sweepProgress;
      this.direction = direction;
      this.gap = gap;
      this.overlap = overlap;
      this.startOffset = startOffset;
      this.lengthProgress = lengthProgress;
      this.trackColor = trackColor;
      this.strokeStyle = strokeStyle;
      this.arcColor = arcColor;
   }

   @Override
   public final Object invoke(Object scope) {
      DrawScope drawScope = (DrawScope)scope;
      // Turns the progress fraction into degrees, e.g. 0.25 becomes 90.
      float sweep = ((Number)this.sweepProgress.getValue()).floatValue() * 360.0F;
      int currentDirection = this.direction;
      float gapSize = this.gap;
      // the overlap only applies when the area is not taller than it is wide
      if (currentDirection != 0 && !(Float.intBitsToFloat((int)(drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int)(drawScope.getSize() >> 32)))) {
         gapSize += this.overlap;
         ColorSchemeKeys.SizeDefaultsInspector inspector = ColorSchemeKeys.INSPECTOR;
      }

      // The gap divided by the circumference (width in dp times pi) gives a fraction of the
      // circle, which the next line turns into degrees; a 4 dp gap on a 100 dp width gives about
      // 4.58 degrees.
      float gapAngle = gapSize / (float)(drawScope.toDp(Float.intBitsToFloat((int)(drawScope.getSize() >> 32))) * 3.141592653589793D);
      gapAngle *= 360.0F;
      float start = ((Number)this.startOffset.getValue()).floatValue();
      // The rotation is the start offset plus the length progress, applied around the center.
      float rotation = start + ((Number)this.lengthProgress.getValue()).floatValue();
      long center = drawScope.getCenter();
      CanvasState drawContext = drawScope.getDrawContext();
      long previousSize = drawContext.getSize();
      drawContext.getCanvas().save();

      try {
         drawContext.transform.rotate(center, rotation);
         // The gap is capped at the sweep so the track closes into a full circle at zero progress;
         // with sweep 90 and gap 4.58, the track starts at 94.58 and spans 260.84 degrees.
         ArcPainter.drawArc(drawScope, Math.min(sweep, gapAngle) + sweep, 360.0F - sweep - Math.min(sweep, gapAngle) * 2.0F, this.trackColor, this.strokeStyle);
         ArcPainter.drawArc(drawScope, 0.0F, sweep, this.arcColor, this.strokeStyle);
      } finally {
         // Runs even when drawing throws, handing back the size captured before the canvas save.
         StringHelpers.applyAndSet(drawContext, previousSize);
      }

      return Unit.INSTANCE;
   }
}
