/*
 * A singleton FailureReason for timeouts, whose name, resource id and cancellable flag are set
 * once in the static initializer.
 */
package unnamed;

public final class TimeoutMarker implements FailureReason {

   public static final TimeoutMarker INSTANCE;
   public static final int resId;
   public static final boolean cancellable;
   public static final String name;


   static {
      TimeoutMarker instance = new TimeoutMarker();
      INSTANCE = instance;
      resId = 2131951914;
      cancellable = true;
      name = "timeout";
   }

   private TimeoutMarker() {}

   @Override
   public final String getName() {
      return name;
   }

   @Override
   public final int getResId() {
      return resId;
   }

   @Override
   public final boolean isCancellable() {
      return cancellable;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         // Any TimeoutMarker counts as equal; the private constructor leaves INSTANCE as the only
         // one, and hashCode returns a constant to stay consistent with this.
         boolean sameType = other instanceof TimeoutMarker;
         if(!sameType) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return -1827809616;
   }

   /**
    * Gives the display form "Timeout", while getName returns the lowercase name.
    */
   @Override
   public final String toString() {
      return "Timeout";
   }
}
