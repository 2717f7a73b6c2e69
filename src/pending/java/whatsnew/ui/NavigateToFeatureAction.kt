/*
 * A WhatsNewAction that carries a single ChatFlow item.
 */
package whatsnew.ui

import whatsnewmodel.ChatFlow

data class NavigateToFeatureAction(val item: ChatFlow) : WhatsNewAction()
