/*
 * Single-method callback that receives one ListAdapter2 item holder.
 */
package unnamed;

public interface Callback {
    void handle(ListAdapter2.ItemHolder holder);
}
