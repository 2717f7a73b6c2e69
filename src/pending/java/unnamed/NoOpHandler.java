/*
 * Event handler whose onHandle ignores all of its arguments.
 */
package unnamed;

public final class NoOpHandler extends EventHandlerBase {
    @Override
    public final void onHandle(TransformedText2 src, ChatViewModel2 view,
                         TextSegment segment, boolean snapshot) {
        // No action
    }
}
