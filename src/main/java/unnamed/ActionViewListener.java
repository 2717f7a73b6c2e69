/*
 * Callback contract with one notice for an action view expanding and one for it collapsing.
 */
package unnamed;

public interface ActionViewListener {
    void onActionViewExpanded();

    void onActionViewCollapsed();
}
