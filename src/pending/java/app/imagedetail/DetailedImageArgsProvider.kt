/*
 * Returns one of three values, chosen by the kind fixed at construction. Kind 0 resolves a
 * ReviewRequester through a scope built from the fragment. Kind 1 returns the fragment's arguments
 * bundle. Any other kind returns the fragment itself.
 */
package app.imagedetail

import app.rate2.ReviewRequester
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment

class DetailedImageArgsProvider(
    private val fragment: DetailedImageFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val fragment = this.fragment
                val scope = com.bumptech.glide.f_2.F(fragment)
                return scope.a(
                    null,
                    null,
                    ReviewRequester::class
                )
            }
            1 -> {
                val fragment2 = this.fragment
                val arguments = fragment2.arguments
                if (arguments != null) {
                    return arguments
                }
                // The provider throws here rather than returning null, so a read before arguments
                // are set fails at once.
                throw IllegalStateException("Fragment $fragment2 has null arguments")
            }
            else -> return this.fragment
        }
    }
}
