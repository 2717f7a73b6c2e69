/*
 * Receives handle drags, selections through a handle, and indexed item changes.
 */
package unnamed;

public interface SelectionListener {
    void onDrag(SelectionHandle selectionHandle, float f, DragOffset dragOffset);

    void onItemChanged(ChatItem2 chatItem2, int i);

    void onSelect(SelectionHandle selectionHandle, SelectionInfo selectionInfo);
}
