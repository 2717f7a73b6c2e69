/*
 * Runs as the placement step of a layout: invoked with a PlacementScope, it positions up to three
 * placeables using the values captured at construction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the frame and the icon at their given offsets. The optional backdrop
 * is centred within width and height, and placed only when it is present.
 */
public final class CanvasLayoutAction implements Function1 {
   public final Placeable backdrop;
   public final Placeable frame;
   public final int offsetX;
   public final int offsetY;
   public final Placeable icon;
   public final int iconX;
   public final int iconY;
   public final int width;
   public final int height;

   public CanvasLayoutAction(Placeable backdrop, Placeable frame, int offsetX, int offsetY, Placeable icon, int iconX, int iconY, int width, int height) {
      this.backdrop = backdrop;
      this.frame = frame;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.icon = icon;
      this.iconX = iconX;
      this.iconY = iconY;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object scope) {
      Placeable.PlacementScope placementScope = (Placeable.PlacementScope)scope;
      if (this.backdrop != null) {
         Placeable placeable = this.backdrop;
         // Integer division centres the backdrop: width 100 with a backdrop 40 wide gives x = 30;
         // width 101 also gives 30; a backdrop wider than the box gets a negative offset, e.g. (40
         // - 100) / 2 = -30.
         Placeable.PlacementScope.place(placementScope, placeable, (this.width - placeable.width) / 2, (this.height - placeable.height) / 2);
      }

      // Frame and icon are placed after the backdrop, so in placement order they come on top of
      // it.
      Placeable.PlacementScope.place(placementScope, this.frame, this.offsetX, this.offsetY);
      Placeable.PlacementScope.place(placementScope, this.icon, this.iconX, this.iconY);
      return Unit.INSTANCE;
   }
}
