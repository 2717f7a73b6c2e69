/*
 * Single-method interface over annotated text, exposing ValueProviderDefaults.INSTANCE as DEFAULT.
 */
package unnamed;

public interface ValueProvider3 {
    ValueProviderDefaults DEFAULT = ValueProviderDefaults.INSTANCE;

    swi provide(AnnotatedText annotatedText);
}
