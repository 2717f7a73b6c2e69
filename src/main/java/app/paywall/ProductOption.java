/*
 * Product choice that exposes only its display text.
 */
package app.paywall;

public interface ProductOption {
    String getText();
}
