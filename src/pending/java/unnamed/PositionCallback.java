/*
 * Callback that receives a placed item together with an integer position.
 */
package unnamed;

public interface PositionCallback {
    void onPosition(PlacedItem target, int position);
}
