/*
 * An empty abstract class that registerEncoders pairs with LinkEventEncoder.
 */
package app.typed;

public abstract class AbstractResultHolder {}
