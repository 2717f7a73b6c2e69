/*
 * Reacts in i and k for one of three owners, chosen by kind. In i, kinds 0 and 1 make the same
 * static call, and any other kind shows the owner StyleViewHolder's progress bar. In k, kind 0
 * hands the File resource to the fragment to save to the gallery, and kind 1 builds a target from
 * the context and file and passes it on. Any other kind hides the progress bar.
 */
package app.imagedetail

import Nb.f_2
import Ob.d_2
import android.content.Context
import android.view.View
import com.cyridex.feature_chat.presentation.image.DetailedImageFragment
import imagetransform2.StyleViewHolder
import java.io.File
import vb.a_2
import xb.v_2

class DetailedImageLoadListener(
    private val owner: Any,
    private val kind: Int,
) : f_2<Any> {
    override fun i(request: v_2?, target: d_2) {
        when (this.kind) {
            0 -> {
                Oe.d_2.r()
            }
            1 -> {
                Oe.d_2.r()
            }
            else -> {
                // The owner must match kind: a StyleViewHolder here, a DetailedImageFragment for 0
                // and a Context for 1. Otherwise the cast throws ClassCastException.
                val binding = (this.owner as StyleViewHolder).binding
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun k(resource: Any, model: Any, dataSource: a_2) {
        when (this.kind) {
            0 -> {
                // For kinds 0 and 1 the resource must be a File, or the cast throws.
                val file = resource as File
                val detailedImageFragment = this.owner as DetailedImageFragment
                detailedImageFragment.saveImageToGallery(file)
            }
            1 -> {
                val file2 = resource as File
                val context = this.owner as Context
                val simpleTarget = com.bumptech.glide.d_2.h0(context, file2)
                U3.H_2.S(context, com.bumptech.glide.c_2.G(context, simpleTarget))
            }
            else -> {
                val binding2 = (this.owner as StyleViewHolder).binding
                binding2.progressBar.visibility = View.GONE
            }
        }
    }
}
