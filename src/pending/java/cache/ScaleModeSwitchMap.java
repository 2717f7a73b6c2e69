/*
 * Builds a lookup table from scale mode ordinals to case numbers 1 to 5, for use by switch
 * statements over that enum.
 */
package cache;

import android.widget.ImageView;

public abstract class ScaleModeSwitchMap {
   public static final int[] $SwitchMap$cache$ScaleMode;

   static {
      // Sized by ScaleMode's value count. Slot i receives i + 1, so ordinal 0 maps to case 1 and
      // ordinal 4 to case 5.
      int[] modeMap = new int[ScaleMode.values().length];
      try {
         ScaleMode[] modes = ScaleMode.$VALUES;
         modeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ScaleMode[] modes = ScaleMode.$VALUES;
         modeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ScaleMode[] modes = ScaleMode.$VALUES;
         modeMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ScaleMode[] modes = ScaleMode.$VALUES;
         modeMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ScaleMode[] modes = ScaleMode.$VALUES;
         modeMap[4] = 5;
      } catch (NoSuchFieldError e) {}
      // Each assignment sits in its own try, so a constant missing at run time leaves its slot 0
      // instead of stopping initialisation. For example, FIT_END gets case 3.
      int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
      try {
         scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      // The published map is indexed by ScaleMode ordinals only; the ImageView.ScaleType table
      // built above is not kept.
      $SwitchMap$cache$ScaleMode = modeMap;
   }
}
