/*
 * Empty abstract class with no fields or methods; it cannot be instantiated.
 */
package unnamed;

public abstract class CommentTypeSwitchMap {
}
