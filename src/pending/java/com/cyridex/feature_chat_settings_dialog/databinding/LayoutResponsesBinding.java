/*
 * Holds the NestedScrollView root and two RecyclerViews of the layout_responses layout. Both
 * inflate overloads end in bind, which checks firstList, firstTitle, secondList and secondTitle in
 * that order. It throws a NullPointerException naming the first one missing. The two titles must
 * exist but are not kept, so an instance returned by bind holds two non-null lists.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import views.DimensionFactory;

import binding.BaseEvent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.feature_chat_settings_dialog.R;

public final class LayoutResponsesBinding implements BaseEvent {
    public final NestedScrollView rootView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public LayoutResponsesBinding(
            NestedScrollView nestedScrollView,
            RecyclerView recyclerView,
            RecyclerView recyclerView2) {
        rootView = nestedScrollView;
        firstList = recyclerView;
        secondList = recyclerView2;
    }

    @NonNull
    public static LayoutResponsesBinding bind(@NonNull View view) {
        // id follows each lookup, so the message names the first gap; if both lists are found but
        // secondTitle is not, the message names R.id.secondTitle.
        int id = R.id.firstList;
        RecyclerView recyclerView = (RecyclerView) DimensionFactory.findChildViewById(view, R.id.firstList);
        if (recyclerView != null) {
            id = R.id.firstTitle;
            // Checked for presence only; like secondTitle below, no field refers to it.
            if (((TextView) DimensionFactory.findChildViewById(view, R.id.firstTitle)) != null) {
                id = R.id.secondList;
                RecyclerView recyclerView2 = (RecyclerView) DimensionFactory.findChildViewById(view, R.id.secondList);
                if (recyclerView2 != null) {
                    id = R.id.secondTitle;
                    if (((TextView) DimensionFactory.findChildViewById(view, R.id.secondTitle)) != null) {
                        // Throws ClassCastException if the layout's root is not a
                        // NestedScrollView.
                        return new LayoutResponsesBinding((NestedScrollView) view, recyclerView, recyclerView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutResponsesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutResponsesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params only; the manual addView needs a non-null viewGroup
        // when attachToRoot is true.
        View inflate = layoutInflater.inflate(R.layout.layout_responses, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
