/*
 * Onboarding effect carrying the URI to open, sent by the legal link span.
 */
package onboarding.ui

import android.net.Uri

internal data class OpenUrl(
    val uri: Uri,
) : OnboardingEffect()
