/*
 * Exposes the plain text of some content as a string.
 */
package slides;

public interface TextContent {
    String getText();
}
