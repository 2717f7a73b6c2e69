/*
 * Returns SharedInstance.DEFAULT after null-checking its Companion.
 */
package unnamed;

public abstract class SharedInstanceAccess {

    public static final SharedInstance getSharedInstance() {
        SharedInstance.Companion.getClass();
        return SharedInstance.DEFAULT;
    }
}
