/*
 * Shared single instance of an AbstractMapper that also implements CoroutineContextElement.
 */
package unnamed;

public final class DefaultInstance4 extends AbstractMapper implements CoroutineContextElement {
    public static final DefaultInstance4 INSTANCE = new DefaultInstance4();
}
