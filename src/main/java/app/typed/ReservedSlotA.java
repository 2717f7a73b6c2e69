/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package app.typed;

public abstract class ReservedSlotA {
}
