/*
 * Ties the views of the item_system_message_new_design layout to typed fields, so a caller can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id under the given root and stops at the first one that is absent, reporting
 * its resource name in a NullPointerException. An instance is built only when every lookup
 * succeeds, so each field is non-null.
 */
package com.cyridex.feature_chat.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import util.ViewBindings;

/**
 * 一个实现了 {@link ViewBinding} 的类，用于与 item_system_message_new_design.xml 文件中的视图交互。
 * 该类会保存对视图本身的引用，并提供对子视图的快速访问。
 */
@SuppressWarnings("unused")
public final class ItemSystemMessageNewDesignBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it is given. A root of another type
     * fails there with a ClassCastException before any instance exists.
     */
    @NonNull
    public final ConstraintLayout rootView;  // 绑定的根视图

    @NonNull
    public final View actionBackground;  // 行为背景视图

    @NonNull
    public final MaterialTextView actionEmoji;  // 行为表情符号文本视图

    @NonNull
    public final Group actionGroup;  // 行为组

    @NonNull
    public final MaterialTextView actionTitle;  // 行为标题文本视图

    @NonNull
    public final TextView messageTextView;  // 消息文本视图

    /**
     * Stores the views as given, with no lookup or check. Instances built through bind have
     * already had each view verified.
     */
    public ItemSystemMessageNewDesignBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View actionBackground,
                                              @NonNull MaterialTextView actionEmoji,
                                              @NonNull Group actionGroup,
                                              @NonNull MaterialTextView actionTitle,
                                              @NonNull TextView messageTextView) {
        this.rootView = rootView;
        this.actionBackground = actionBackground;
        this.actionEmoji = actionEmoji;
        this.actionGroup = actionGroup;
        this.actionTitle = actionTitle;
        this.messageTextView = messageTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * 使用给定的 {@link LayoutInflater} 加载布局并创建视图绑定的实例，不指定父视图，也不附加到任何父视图。
     * 如需指定父视图，请使用 {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @param parent {@link LayoutInflater} 用于加载此视图绑定的布局文件。
     *               不允许为null
     * @return 视图绑定实例
     */
    @NonNull
    public static ItemSystemMessageNewDesignBinding inflate(@NonNull LayoutInflater parent) {
        return inflate(parent, null, false);
    }

    /**
     * 使用给定的 {@link LayoutInflater} 加载布局并创建视图绑定的实例。
     *
     * @param parent {@link LayoutInflater} 用于加载此视图绑定的布局文件。
     *               不允许为null
     * @param root 如果 {@code attachToRoot} 为 {@code true}，加载的视图作为子视图附加到它
     * @param attachToRoot {@code true} 在加载布局文件后附加到 {@code root}，{@code false} 不附加
     *
     * @return 视图绑定实例
     */
    @NonNull
    public static ItemSystemMessageNewDesignBinding inflate(@NonNull LayoutInflater parent,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // The root is passed only so the inflated view gets layout parameters. With attachment set
        // to true, LayoutInflater would return the root instead of the inflated layout, and bind
        // would then search the wrong view. Attaching is done by hand below so that the inflated
        // view itself is returned.
        View view = parent.inflate(R.layout.item_system_message_new_design, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * 在提供的视图中查找所需的子视图并创建视图绑定实例。
     *
     * @param rootView 要绑定的视图
     *
     * @return 视图绑定实例
     *
     * @throws NullPointerException 如果缺少某个必需的子视图，则抛出
     */
    @NonNull
    public static ItemSystemMessageNewDesignBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the constructor call. id keeps the
        // value of the last lookup tried, which is the missing view.
        missingId:
        {
            // The arrow view must be present for binding to succeed, just like the views that are
            // kept as fields.
            id = R.id.actionArrow;
            ImageView actionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionArrow == null) {
                break missingId;
            }

            id = R.id.actionBackground;
            View actionBackground = ViewBindings.findChildViewById(rootView, id);
            if (actionBackground == null) {
                break missingId;
            }

            id = R.id.actionEmoji;
            MaterialTextView actionEmoji = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionEmoji == null) {
                break missingId;
            }

            id = R.id.actionGroup;
            Group actionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (actionGroup == null) {
                break missingId;
            }

            id = R.id.actionTitle;
            MaterialTextView actionTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new ItemSystemMessageNewDesignBinding((ConstraintLayout) rootView, actionBackground,
                    actionEmoji, actionGroup, actionTitle, messageTextView);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // actionGroup is absent, id still holds R.id.actionGroup and the message ends in
        // "id/actionGroup".
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
