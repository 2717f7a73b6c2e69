/*
 * Adds to RequestFactory2 a create method that maps a ConversionRequest to a Conversion.
 */
package unnamed;

public interface Converter2 extends RequestFactory2 {
  Conversion create(ConversionRequest request);
}
