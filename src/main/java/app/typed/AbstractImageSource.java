/*
 * An empty abstract class that registerEncoders pairs with AbstractImageSourceEncoder.
 */
package app.typed;

public abstract class AbstractImageSource {}
