/*
 * An empty abstract class that registerEncoders pairs with LoginEventEncoder.
 */
package app.typed;

public abstract class AbstractDetectorSpec {}
