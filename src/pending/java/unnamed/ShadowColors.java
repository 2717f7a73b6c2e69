/*
 * Static helpers that read and write a RenderNode's ambient and spot shadow colors as ARGB ints;
 * the INSTANCE singleton holds no state.
 */
package unnamed;

import android.view.RenderNode;

public final class ShadowColors {
   public static final ShadowColors INSTANCE = new ShadowColors();

   private ShadowColors() {
   }

   public static int getAmbientShadowColor(RenderNode node) {
      return node.getAmbientShadowColor();
   }

   public static int getSpotShadowColor(RenderNode node) {
      return node.getSpotShadowColor();
   }

   public static void setAmbientShadowColor(RenderNode node, int color) {
      node.setAmbientShadowColor(color);
   }

   public static void setSpotShadowColor(RenderNode node, int color) {
      node.setSpotShadowColor(color);
   }
}
