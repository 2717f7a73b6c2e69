package app.ralvilia;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prompts.list.PromptsViewState;
import com.cyridex.feature_prompts_selection.presentation.PromptsFragment;

/**
 * Mode 0 posts a copy of this runnable in mode 1 to the list; any other mode runs the scroll check.
 */
public final class PromptsScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final PromptsViewState state;
    public final PromptsFragment fragment;
    public final int mode;

    public PromptsScrollRunnable(RecyclerView recyclerView, int position, PromptsViewState state, PromptsFragment fragment, int mode) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.state = state;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Posting a mode 1 copy puts the check off to a later turn of the view's message
                // queue. The copy carries the same list, position, data and fragment.
                recyclerView.post(new PromptsScrollRunnable(recyclerView, position, state, fragment, 1));
                break;
            }
            default: {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager llm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                // Without a LinearLayoutManager the value is taken as 0, so no scroll happens.
                int firstPos = llm != null ? llm.findFirstCompletelyVisibleItemPosition() : 0;
                // The strip goes back to its first category only when the first one shown whole is the
                // second and position (the count before the update) is a valid categories index
                // above 0: a category came in before the one that was first.
                if (firstPos == 1) {
                    if (position > 0 && position < state.getCategories().size()) {
                        fragment.getBinding().categoriesList.scrollToPosition(0);
                    }
                }
                break;
            }
        }
    }
}
