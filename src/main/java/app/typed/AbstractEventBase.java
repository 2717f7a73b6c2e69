/*
 * Empty abstract base class with no fields or methods of its own.
 */
package app.typed;

public abstract class AbstractEventBase {
}
