/*
 * The action that loadOtherAlriRel in OnboardingViewModel sends with its placement list.
 */
package alrirel

import com.cyridex.feature_html_banners.domain.Placement

data class LoadOtherAlriRel(
    val placements: ArrayList<Placement>,
) : AlriRelBaseViewModel()
