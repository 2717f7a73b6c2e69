/*
 * Contract for turning a message into its text form.
 */
package unnamed;

public interface Renderer {
  String render(Message message);
}
