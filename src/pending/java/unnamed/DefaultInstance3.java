/*
 * Exposes one shared instance of an AbstractMapper subtype that also implements
 * CoroutineContextElement.
 */
package unnamed;

public final class DefaultInstance3 extends AbstractMapper implements CoroutineContextElement {
    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();
}
