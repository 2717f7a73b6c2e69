/*
 * Lists the kinds of AI feature the program distinguishes, beginning with UNKNOWN.
 */
package unnamed;

public enum AiFeatureType {
  UNKNOWN,
  BASE,
  TRANSLATE,
  ENTITY_EXTRACTION,
  CUSTOM,
  DIGITAL_INK,
  DIGITAL_INK_SEGMENTATION,
  TOXICITY_DETECTION,
  IMAGE_CAPTIONING
}
