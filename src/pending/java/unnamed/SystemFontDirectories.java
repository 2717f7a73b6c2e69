/*
 * Font directory list containing only /system/fonts, returned as a new array on every call.
 */
package unnamed;

public class SystemFontDirectories extends FontDirectories {
   @Override
   public final String[] fontDirectories() {
      return new String[]{"/system/fonts"};
   }
}
