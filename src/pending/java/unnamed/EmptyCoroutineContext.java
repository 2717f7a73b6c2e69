/*
 * Element type exposing a shared instance through INSTANCE.
 */
package unnamed;

class SingletonElement extends ElementBase implements ElementMarker {
    public static final SingletonElement INSTANCE = new SingletonElement();
}
