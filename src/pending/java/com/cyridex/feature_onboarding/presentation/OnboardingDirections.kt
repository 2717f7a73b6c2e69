/*
 * Builds the show_auth_fragment navigation action: the companion's factory wraps an AuthNavSource
 * in a private NavDirections, and that object puts the source in a Bundle under the "source" key.
 * The bundle is built anew on each read of arguments.
 */
package com.cyridex.feature_onboarding.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_onboarding.R
import java.io.Serializable
import unnamed.ErrorLogger

internal class OnboardingDirections private constructor() {
    private data class ShowAuthFragment(
        val source: AuthNavSource,
    ) : NavDirections {
        override val actionId: Int = R.id.show_auth_fragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                run {
                    // The check is made on the declared class, so every call takes the same
                    // branch; a type that is both Parcelable and Serializable is stored as
                    // Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                        result.putParcelable("source", this.source as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(AuthNavSource::class.java)) {
                        result.putSerializable("source", this.source as Serializable)
                    } else {
                        // If neither applies, "source" is left out and only this log marks it; the
                        // empty bundle is still returned.
                        ErrorLogger.log(
                            AuthNavSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                return result
            }
    }

    internal companion object {
        fun showAuthFragment(source: AuthNavSource): NavDirections = ShowAuthFragment(source)
    }
}
