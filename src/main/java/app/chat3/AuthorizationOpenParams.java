/*
 * Navigation target that opens the authorization screen with the argument source set to
 * pro_models. It carries no state, so every instance is interchangeable: equals accepts any
 * AuthorizationOpenParams and hashCode is a constant.
 */
package app.chat3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyridex.feature_chat.R;

/** Parameters for opening the authorization screen. */
public final class AuthorizationOpenParams implements NavDirections {
    @Override
    public final int getActionId() {
        return R.id.openAuthorization;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller that edits the returned arguments does
        // not change later navigations.
        Bundle bundle = new Bundle();
        bundle.putString("source", "pro_models");
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AuthorizationOpenParams);
    }

    @Override
    public final int hashCode() {
        return 1392035900;
    }

    @Override
    public final String toString() {
        return "OpenAuthorization(source=pro_models)";
    }
}
