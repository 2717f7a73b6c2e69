/*
 * Links the views of the fragmant_chat_settings_bottom_sheet_dialog layout to typed fields: two
 * RecyclerViews and a save button under a NestedScrollView root. Each inflate overload ends in
 * bind. bind looks up the three children in a fixed order and throws on the first absent one, so
 * any instance it returns has all fields non-null.
 */
package com.cyridex.feature_chat_settings_dialog.databinding;

import ai.chat.gpt.bot.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import util.ViewBindings;

/**
 * View binding类，用于与fragmant_chat_settings_bottom_sheet_dialog.xml文件中的视图进行交互。持有对视图本身的引用，并提供对子视图的快速访问。
 */
public final class FragmantChatSettingsBottomSheetDialogBinding implements ViewBinding {
    /**
     * bind casts the given view to NestedScrollView, so the view passed in must be the root of
     * this layout, not one of its children.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView lengthRecycler;// 长度选项的RecyclerView

    @NonNull
    public final MaterialButton saveButton;// 保存按钮

    @NonNull
    public final RecyclerView toneRecycler;// 语气选项的RecyclerView

    /**
     * 构造函数
     * @param rootView 根视图布局
     * @param lengthRecycler 长度选项的RecyclerView
     * @param saveButton 保存按钮
     * @param toneRecycler 语气选项的RecyclerView
     */
    public FragmantChatSettingsBottomSheetDialogBinding(@NonNull NestedScrollView rootView,
                                                         @NonNull RecyclerView lengthRecycler,
                                                         @NonNull MaterialButton saveButton,
                                                         @NonNull RecyclerView toneRecycler) {
        // The fields are final and set only here, so a binding always refers to the views of one
        // inflated layout.
        this.rootView = rootView;
        this.lengthRecycler = lengthRecycler;
        this.saveButton = saveButton;
        this.toneRecycler = toneRecycler;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * 返回视图绑定的实例。
     * 不指定父级，也不附加到父级。
     * 如需指定父级，请使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}。
     * @param inflater 用于在XML中为该视图绑定布局的{@link LayoutInflater}。
     * @return 此视图绑定的实例。
     */
    @NonNull
    public static FragmantChatSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 返回视图绑定的实例。
     * @param inflater 用于在XML中为该视图绑定布局的{@link LayoutInflater}。
     * @param parent 新视图的可选父级。
     * @param attachToParent 为{@code true}时将填充的层次结构附加到父级
     * @return 此视图绑定的实例。
     */
    @NonNull
    public static FragmantChatSettingsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // 膨胀布局
        View view = inflater.inflate(R.layout.fragmant_chat_settings_bottom_sheet_dialog, parent, false);
        // Attaching by hand keeps the returned view as the inflated layout. Letting inflate attach
        // would return parent instead, and bind would then search the wrong tree.
        if (attachToParent) {
            parent.addView(view);
        }
        // 绑定视图
        return bind(view);
    }

    /**
     * Checks lengthRecycler, then saveButton, then toneRecycler. If several are missing, only the
     * first in this order is reported, named by its resource name, for example ending in
     * "id/saveButton".
     */
    @NonNull
    public static FragmantChatSettingsBottomSheetDialogBinding bind(@NonNull View rootView) {
        // A single id variable is reused, so each failure branch reports the id that was just
        // looked up.
        int id = R.id.lengthRecycler;
        RecyclerView lengthRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (lengthRecycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.saveButton;
        MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.toneRecycler;
        RecyclerView toneRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (toneRecycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // All three lookups have succeeded at this point, so the constructor receives only
        // non-null views.
        return new FragmantChatSettingsBottomSheetDialogBinding((NestedScrollView) rootView, lengthRecycler,
                saveButton, toneRecycler);
    }
}
