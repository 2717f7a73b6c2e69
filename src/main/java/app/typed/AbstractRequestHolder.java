/*
 * An empty abstract class that registerEncoders pairs with HookEventEncoder.
 */
package app.typed;

public abstract class AbstractRequestHolder {}
