/*
 * Carries a style id as an ArtaCase value with data-class equality.
 */
package unnamed

data class OpenArtaCase(val styleId: String) : ArtaCase
