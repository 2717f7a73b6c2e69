/*
 * Gives typed access to four text views, one per digit of a verification code, held inside a
 * container view. inflate adds the layout's children straight into the given parent and then binds
 * against that parent. bind accepts any view that already contains the four digit children and
 * throws, naming the first missing id, when one is absent.
 */
package com.cyridex.feature_auth.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class ViewVerificationCodeBinding implements ViewBinding {

    @NonNull
    public final MaterialTextView digitFour;

    @NonNull
    public final MaterialTextView digitOne;

    @NonNull
    public final MaterialTextView digitThree;

    @NonNull
    public final MaterialTextView digitTwo;

    /**
     * Typed only as View: on the inflate path this is the caller's parent, not a view created from
     * the layout.
     */
    @NonNull
    public final View rootView;

    public ViewVerificationCodeBinding(@NonNull View rootView, @NonNull MaterialTextView digit1, @NonNull MaterialTextView digit2, @NonNull MaterialTextView digit3, @NonNull MaterialTextView digit4) {
        this.rootView = rootView;
        this.digitOne = digit1;
        this.digitTwo = digit2;
        this.digitThree = digit3;
        this.digitFour = digit4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException naming the parameter, before any
        // inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind runs
        // on parent and finds the digits among its children.
        inflater.inflate(2131558655, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewVerificationCodeBinding bind(@NonNull View rootView) {
        int i;
        // Digits are checked from first to fourth; with digits two and four both absent, i ends as
        // the second digit's id.
        MaterialTextView digit1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362431);
        if (digit1 != null) {
            MaterialTextView digit2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362432);
            if (digit2 != null) {
                MaterialTextView digit3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362433);
                if (digit3 != null) {
                    MaterialTextView digit4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362434);
                    if (digit4 != null) {
                        return new ViewVerificationCodeBinding(rootView, digit1, digit2, digit3, digit4);
                    }
                    i = 2131362434;
                } else {
                    i = 2131362433;
                }
            } else {
                i = 2131362432;
            }
        } else {
            i = 2131362431;
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
