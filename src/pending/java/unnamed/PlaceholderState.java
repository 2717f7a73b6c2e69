/*
 * Singleton BaseNavigationEntry that is also a CoroutineContextElement, adding no members.
 */
package unnamed;

public class PlaceholderState extends BaseNavigationEntry implements CoroutineContextElement {
   public static final PlaceholderState INSTANCE = new PlaceholderState();
}
