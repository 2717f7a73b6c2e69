/*
 * Holds typed references to the dashboard discovery layout's root, a nested assistant-card binding
 * and the views the screen works with. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks required children by id in a fixed order and constructs the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * Several views are stored under field names that differ from their ids, so the constructor's
 * parameter order, not the names, decides which view lands in which field.
 */
package com.cyridex.feature_dashboard.databinding;

import views.DimensionFactory;

import bindings.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyridex.feature_dashboard.R;
import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView;
import com.cyridex.lib_design.view.DiscoveryScreenInput;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentDashboardDiscoveryBinding implements BaseEvent {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the child binding built from the assistant_card view, so the card's own views are
     * reached through this object rather than through this class.
     */
    @NonNull
    public final LayoutAssistantCardBinding assistantCard;

    @NonNull
    public final DiscoveryScreenInput discoveryInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FreeMessagesView freeMessagesView;

    @NonNull
    public final CircleIndicator3 indicator;

    /**
     * Holds the MaterialButton found under R.id.suggestionButton.
     */
    @NonNull
    public final MaterialButton button;

    /**
     * Holds the FrameLayout found under R.id.suggestionButtonIcon.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Holds the MaterialDivider found under R.id.suggestionButtonIconBackground.
     */
    @NonNull
    public final MaterialDivider divider;

    /**
     * Holds the ViewPager2 found under R.id.suggestionCard.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentDashboardDiscoveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutAssistantCardBinding assistantCard,
            @NonNull DiscoveryScreenInput discoveryInput, @NonNull RecyclerView recyclerView,
            @NonNull FreeMessagesView freeMessagesView, @NonNull CircleIndicator3 indicator,
            @NonNull MaterialButton button, @NonNull FrameLayout contentFrame,
            @NonNull MaterialDivider divider, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.assistantCard = assistantCard;
        this.discoveryInput = discoveryInput;
        this.recyclerView = recyclerView;
        this.freeMessagesView = freeMessagesView;
        this.indicator = indicator;
        this.button = button;
        this.contentFrame = contentFrame;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDashboardDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params for the root. A true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.fragment_dashboard_discovery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardDiscoveryBinding bind(@NonNull View rootView) {
        // id holds the view id reported when a required view is missing.
        int id;
        missingId: {
            // The order of these checks decides which id is reported. If both assistant_card and
            // content are missing, only assistant_card is named, because the first break ends the
            // search.
            id = R.id.assistant_card;
            View assistantCard = DimensionFactory.findChildViewById(rootView, R.id.assistant_card);
            if (assistantCard == null) {
                break missingId;
            }
            // The nested bind runs before the remaining checks. A child missing inside the
            // assistant card therefore throws from LayoutAssistantCardBinding.bind with that
            // child's id, before any later id of this layout is checked.
            LayoutAssistantCardBinding binding_assistantCard = LayoutAssistantCardBinding.bind(assistantCard);

            id = R.id.content;
            LinearLayout content = DimensionFactory.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.discovery_input;
            DiscoveryScreenInput discoveryInput = DimensionFactory.findChildViewById(rootView, R.id.discovery_input);
            if (discoveryInput == null) {
                break missingId;
            }

            id = R.id.discovery_input_card;
            MaterialCardView discoveryInputCard = DimensionFactory.findChildViewById(rootView, R.id.discovery_input_card);
            if (discoveryInputCard == null) {
                break missingId;
            }

            id = R.id.discoveryRecyclerView;
            // The list is looked up under R.id.discoveryRecyclerView but stored in the
            // recyclerView field.
            RecyclerView recyclerView = DimensionFactory.findChildViewById(rootView, R.id.discoveryRecyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.free_messages_view;
            FreeMessagesView freeMessagesView = DimensionFactory.findChildViewById(rootView, R.id.free_messages_view);
            if (freeMessagesView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = DimensionFactory.findChildViewById(rootView, R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = DimensionFactory.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.discovery_subtitle_text;
            TextView subtitleText = DimensionFactory.findChildViewById(rootView, R.id.discovery_subtitle_text);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.suggestionButton;
            MaterialButton suggestionButton = DimensionFactory.findChildViewById(rootView, R.id.suggestionButton);
            if (suggestionButton == null) {
                break missingId;
            }

            id = R.id.suggestionButtonIcon;
            FrameLayout suggestionButtonIcon = DimensionFactory.findChildViewById(rootView, R.id.suggestionButtonIcon);
            if (suggestionButtonIcon == null) {
                break missingId;
            }

            id = R.id.suggestionButtonIconBackground;
            MaterialDivider suggestionButtonIconBackground = DimensionFactory.findChildViewById(rootView, R.id.suggestionButtonIconBackground);
            if (suggestionButtonIconBackground == null) {
                break missingId;
            }

            id = R.id.suggestionButtonIconView;
            // Only presence is required here: the lookup result is compared with null and not
            // assigned. A missing view still reports R.id.suggestionButtonIconView.
            if (DimensionFactory.findChildViewById(rootView, R.id.suggestionButtonIconView) == null) {
                break missingId;
            }

            id = R.id.suggestionCard;
            ViewPager2 suggestionCard = DimensionFactory.findChildViewById(rootView, R.id.suggestionCard);
            if (suggestionCard == null) {
                break missingId;
            }

            // The positional arguments map suggestionButton to button, suggestionButtonIcon to
            // contentFrame, suggestionButtonIconBackground to divider and suggestionCard to
            // viewPager. The cast to ConstraintLayout throws ClassCastException if the layout's
            // root is another type.
            return new FragmentDashboardDiscoveryBinding((ConstraintLayout) rootView,
                    binding_assistantCard, discoveryInput, recyclerView, freeMessagesView, indicator,
                    suggestionButton, suggestionButtonIcon, suggestionButtonIconBackground,
                    suggestionCard);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
