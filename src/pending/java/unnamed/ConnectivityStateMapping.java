/*
 * Lookup table from ConnectivityState ordinals to case numbers 1 to 5 for switch statements; any
 * constant not listed keeps 0.
 */
package unnamed;

public abstract class ConnectivityStateMapping {
   public static final int[] $SwitchMap$unnamed$ConnectivityState = new int[ConnectivityState.values().length];

   static {
      // Each line has its own try, so a constant missing at run time raises NoSuchFieldError and
      // leaves only its own slot at 0.
      try {
         $SwitchMap$unnamed$ConnectivityState[ConnectivityState.IDLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ConnectivityState[ConnectivityState.CONNECTING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ConnectivityState[ConnectivityState.READY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ConnectivityState[ConnectivityState.TRANSIENT_FAILURE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$ConnectivityState[ConnectivityState.SHUTDOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
   }
}
