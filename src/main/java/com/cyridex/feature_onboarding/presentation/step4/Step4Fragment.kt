/*
 * Shows the fourth onboarding screen: a title with an enlarged annotated emoji, a five-entry list,
 * and a continuous automatic scroll of that list. initViews fills the list first, styles the
 * title, and then starts a main-thread Handler loop that scrolls the RecyclerView and reposts
 * itself. The handler and the runnable field are shared with onDestroyView. onDestroyView must run
 * only after startAutoScroll has assigned the runnable, because reading the lateinit before that
 * throws.
 */
package com.cyridex.feature_onboarding.presentation.step4

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.SpannedString
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentStep4Binding
import com.cyridex.lib_base.presentation.BaseFragment
import app.util.DensityUtils.spToPx
import items.Item
import items.ItemAdapter
import onboarding.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class Step4Fragment : BaseFragment<Step4ViewModel.ViewState, Step4ViewModel.Action>(R.layout.fragment_step4) {

    override val binding: FragmentStep4Binding by viewBinding(CreateMethod.BIND)

    override val viewModel: Step4ViewModel by viewModel()

    override fun initViews() {
        super.initViews()

        setupList()
        bindEmojiTitle()
        startAutoScroll()
    }

    private fun bindEmojiTitle() = with(binding) {
        // The cast requires share_emoji_title to contain markup, so that getText returns a
        // SpannedString.
        val text = getText(R.string.share_emoji_title) as SpannedString
        val annotations = text.getSpans(
            0,
            text.length,
            android.text.Annotation::class.java
        )
        val spannable = android.text.SpannableStringBuilder(text)

        annotations.forEach {
            val ann = it.key == "id" && it.value == "emoji"

            val start = text.getSpanStart(it)
            val end = text.getSpanEnd(it)
            val span = if (ann) {
                // The single-argument AbsoluteSizeSpan takes pixels, so the 40 sp size is
                // converted with spToPx first.
                android.text.style.AbsoluteSizeSpan(
                    spToPx(40)
                )
            } else {
                // Skips annotations other than id="emoji", leaving them at the title's normal
                // size.
                return@forEach
            }

            spannable.setSpan(
                span,
                start,
                end,
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        title.text = spannable
    }

    /**
     * Bound to the main looper so that every scroll step runs on the UI thread, where the
     * RecyclerView may be touched.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned in startAutoScroll and read in onDestroyView to cancel the pending step.
     */
    private lateinit var runnable: Runnable

    @SuppressLint("NotifyDataSetChanged")
    private fun setupList() = with(binding) {
        list.layoutManager = LinearLayoutManager(requireContext())

        val items = listOf(
            Item(
                getString(R.string.share_item_1_title),
                getString(R.string.share_item_1_subtitle)
            ),
            Item(
                getString(R.string.share_item_2_title),
                getString(R.string.share_item_2_subtitle)
            ),
            Item(
                getString(R.string.share_item_3_title),
                getString(R.string.share_item_3_subtitle)
            ),
            Item(
                getString(R.string.share_item_4_title),
                getString(R.string.share_item_4_subtitle)
            ),
            Item(
                getString(R.string.share_item_5_title),
                getString(R.string.share_item_5_subtitle)
            )
        )

        list.adapter = ItemAdapter(items)
        list.adapter?.notifyDataSetChanged()
    }

    // Keeps moving the list by a few pixels every 10 ms until the view is destroyed
    private fun startAutoScroll() {
        runnable = object : Runnable {
            override fun run() {
                // Each step advances the list by 20 px, nominally 2000 px per second at one step
                // per 10 ms. Once the end is reached, further steps move nothing, but the loop
                // keeps posting.
                binding.list.scrollBy(0, 20)

                // Reposting this same object lets the removeCallbacks call in onDestroyView match
                // whichever step is queued.
                mainHandler.postDelayed(this, 10)
            }
        }
        mainHandler.postDelayed(runnable, 10)
    }

    override fun onDestroyView() {
        // Cancelling first stops a queued step from touching binding after the view is gone.
        mainHandler.removeCallbacks(runnable)
        // runCatching swallows any failure in reaching binding here; clearing the adapter drops
        // the RecyclerView's reference to it before super tears down the view.
        runCatching { binding.list.adapter = null }

        super.onDestroyView()
    }
}
