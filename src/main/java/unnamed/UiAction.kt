/*
 * Models UI actions as a closed hierarchy. Banner actions all carry a bannerId and may add a
 * product, step or event name, while web view cases cover sign-in, opening a URL and unknown
 * events. Each case overrides toString with its own label, and that label often differs from the
 * class name, so logs show the label text.
 */
package unnamed

sealed class UiAction {

    /**
     * bannerId is open so each data subclass can declare it as its own constructor property, and
     * the same value is also passed up to the base.
     */
    sealed class BannerAction(open val bannerId: String) : UiAction() {

        data class BannerShown(override val bannerId: String) : BannerAction(bannerId) {
            override fun toString(): String = "BannerShown(bannerId=$bannerId)"
        }

        data class ProductTap(override val bannerId: String, val productId: String) : BannerAction(bannerId) {
            override fun toString(): String = "ProductTap(bannerId=$bannerId, productId=$productId)"
        }

        data class OnboardingClose(override val bannerId: String) : BannerAction(bannerId) {
            override fun toString(): String = "OnboardingClose(bannerId=$bannerId)"
        }

        data class OnboardingShown(override val bannerId: String, val step: String) : BannerAction(bannerId) {
            override fun toString(): String = "OnboardingShown(bannerId=$bannerId, step=$step)"
        }

        data class Purchase(override val bannerId: String, val productId: String) : BannerAction(bannerId) {
            override fun toString(): String = "Purchase(bannerId=$bannerId, productId=$productId)"
        }

        data class BannerClose(override val bannerId: String) : BannerAction(bannerId) {
            override fun toString(): String = "BannerClose(bannerId=$bannerId)"
        }

        /**
         * Prints with the prefix Unknown, the same prefix UnknownWebAction uses, so the printed
         * text alone does not tell the two apart.
         */
        data class UnknownEvent(override val bannerId: String, val eventName: String) : BannerAction(bannerId) {
            override fun toString(): String = "Unknown(bannerId=$bannerId, eventName=$eventName)"
        }
    }

    data object WebViewSignInAction : UiAction() {
        override fun toString(): String = "WebViewCallbackSigInAction"
    }

    sealed class WebViewAction : UiAction() {
        data class OpenUrlAction(val url: String, val popup: String) : WebViewAction() {
            override fun toString(): String = "OpenSomeUrl(url=$url, popup=$popup)"
        }

        data class UnknownWebAction(val eventName: String) : WebViewAction() {
            override fun toString(): String = "Unknown(eventName=$eventName)"
        }

    }

    /**
     * Sits directly under UiAction rather than WebViewAction, so a when over WebViewAction does
     * not cover it.
     */
    data class WebViewUnknownAction(val url: String) : UiAction() {
        override fun toString(): String = "WebViewCallbackUnknownAction(url=$url)"
    }

}
