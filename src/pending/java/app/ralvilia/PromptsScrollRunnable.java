package app.ralvilia;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsFragment;

import java.util.Collection;

import reflection.AuthFragmentProperty;

/**
 * Mode 0 posts a copy of this runnable in mode 1 to the list; any other mode runs the scroll check.
 */
public final class PromptsScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final PromptsViewState adapter;
    public final PromptsFragment fragment;
    public final int mode;

    public PromptsScrollRunnable(RecyclerView recyclerView, int position, PromptsViewState adapter, PromptsFragment fragment, int mode) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.adapter = adapter;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                AuthFragmentProperty[] reflProps = PromptsFragment.propertyDelegates;
                RecyclerView rv = recyclerView;
                // Posting a mode 1 copy puts the check off to a later turn of the view's message
                // queue. The copy carries the same list, position, data and fragment.
                rv.post(new PromptsScrollRunnable(rv, position, adapter, fragment, 1));
                break;
            }
            default: {
                AuthFragmentProperty[] reflProps2 = PromptsFragment.propertyDelegates;
                RecyclerView rv2 = recyclerView;
                RecyclerView.LayoutManager layoutManager = rv2.getLayoutManager();
                LinearLayoutManager llm = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                // Without a LinearLayoutManager the value is taken as 0, so no scroll happens.
                int firstPos = llm != null ? llm.T0() : 0;
                // d0(0) is called only when the value read is exactly 1 and position is a valid
                // categories index above 0.
                if (firstPos == 1) {
                    int currentPos = position;
                    if (currentPos > 0 && currentPos < ((Collection) adapter.categories).size()) {
                        fragment.getBinding23().recyclerView.d0(0);
                    }
                }
                break;
            }
        }
    }
}
