/*
 * A callback that sets a fixed tabIndex on the view of each item holder it handles.
 */
package unnamed;

public class TabIndexUpdater implements Callback {
  public final int tabIndex;

  public TabIndexUpdater(ListAdapter2 parent, int tabIndex) {
    this.tabIndex = tabIndex;
  }

  @Override
  public final void handle(ListAdapter2.ItemHolder view) {
    view.view.setTabIndex(tabIndex);
  }
}
