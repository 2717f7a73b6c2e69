/*
 * Reports whether a mode code equals either StyleConstants.firstMode or StyleConstants.secondMode.
 */
package unnamed;

public abstract class StyleCheckKt {
   public static final boolean isSupportedMode(int mode) {
      if (mode != StyleConstants.firstMode) {
         if (mode != StyleConstants.secondMode) {
            return false;
         }
      }

      return true;
   }
}
