/*
 * Callback that refreshes each handled holder's channel; the adapter argument isn't stored.
 */
package unnamed;

public class ListUpdater implements Callback {
   public ListUpdater(ListAdapter2 adapter) {
   }

   @Override
   public final void handle(ListAdapter2.ItemHolder holder) {
      holder.channel.refresh();
   }
}
