/*
 * Shows a list of upload-image items and turns the view model's actions into navigation. A
 * TakePhotoAction sets up a result callback and then opens another destination. When a Uri comes
 * back, the callback feeds a PreviewImageAction carrying the same prompt into the view model. A
 * PreviewImageAction sends the prompt and Uri as a fragment result and navigates up, while state
 * rendering only resubmits the item list to the adapter.
 */
package com.cyridex.feature_image_upload.presentation

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import decoration.SpacingItemDecoration
import app.util.FragmentResultClearer
import app.util.NavigationUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_image_upload.R
import com.cyridex.feature_image_upload.databinding.FragmentUploadImageBinding
import com.cyridex.feature_image_upload.presentation.model.PreviewImageAction
import com.cyridex.feature_image_upload.presentation.model.TakePhotoAction
import com.cyridex.feature_image_upload.presentation.model.UploadImageAction
import com.cyridex.feature_image_upload.presentation.model.UploadImageAdapter
import com.cyridex.feature_image_upload.presentation.model.UploadImageState
import com.cyridex.lib_base.presentation.BaseFragment
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UploadImageFragment :
    BaseFragment<UploadImageState, UploadImageAction>(
        layoutRes = R.layout.fragment_upload_image,
    ) {
    private val binding: FragmentUploadImageBinding by viewBinding()
    override val viewModel: UploadImageViewModel by viewModel()

    private val chatHapticHelper: ChatHapticHelperImpl by inject()

    /**
     * Built lazily on first use and kept for the fragment's lifetime, so the same instance is
     * added in setupViews and removed in onDestroyView.
     */
    private val itemDecoration: SpacingItemDecoration by lazy {
        SpacingItemDecoration(
            padding = resources.getDimensionPixelSize(R.dimen.size_12),
            spacing = resources.getDimensionPixelSize(R.dimen.size_17),
        )
    }

    override fun setupViews() {
        with(binding) {
            recyclerView.apply {
                adapter =
                    UploadImageAdapter(
                        onClick = viewModel::onItemClicked,
                    )
                addItemDecoration(itemDecoration)
            }

            toolbar.apply {
                setupWithNavController(this@UploadImageFragment.findNavController())
                setNavigationOnClickListener { findNavController().navigateUp() }
            }

            // Pads the list's bottom by the keyboard inset so the last items stay reachable while
            // the keyboard is open; the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { view, insets ->
                view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
                insets
            }
        }
    }

    override fun handleAction(action: UploadImageAction) {
        super.handleAction(action)
        when (action) {
            is TakePhotoAction -> {
                // The callback is set up before the navigation below, so it is in place when the
                // next screen returns a result; it clears the key before reading the result
                // bundle.
                FragmentResultClearer.listen(
                    this,
                    "TAKE_PHOTO_REQUEST_KEY",
                ) { _, result ->
                    FragmentResultClearer.clear(this, "TAKE_PHOTO_REQUEST_KEY")
                    // From Android 13 (TIRAMISU) the typed getParcelable is used, while older
                    // versions use the deprecated form and cast; if the result holds no Uri, the
                    // callback returns without dispatching anything.
                    val uri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.getParcelable("TAKE_PHOTO_REQUEST_KEY", Uri::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            result.getParcelable<Parcelable>("TAKE_PHOTO_REQUEST_KEY") as? Uri
                        } ?: return@listen

                    // The prompt from the TakePhotoAction is paired with the returned Uri.
                    viewModel.handle(
                        PreviewImageAction(
                            prompt = action.prompt,
                            uri = uri,
                        ),
                    )
                }

                NavigationUtils.navigateWithDirections(
                    controller = findNavController(),
                    directions = ActionOnlyNavDirections(2131231252),
                    null,
                )
            }
            is PreviewImageAction -> {
                // Publishes the prompt and Uri under IMAGE_UPLOAD_REQUEST_KEY, then leaves this
                // screen so the previous one can read the result.
                FragmentResultClearer.sendResult(
                    bundle =
                        bundleOf(
                            "IMAGE_UPLOAD_PROMPT" to action.prompt,
                            "IMAGE_UPLOAD_URI" to action.uri,
                        ),
                    fragment = this,
                    requestKey = "IMAGE_UPLOAD_REQUEST_KEY",
                )

                findNavController().navigateUp()
            }
            else -> Unit
        }
    }

    /**
     * The as? cast skips submission when no UploadImageAdapter is attached, as after onDestroyView
     * clears the adapter.
     */
    override fun renderState(state: UploadImageState) {
        super.renderState(state)

        (binding.recyclerView.adapter as? UploadImageAdapter)?.submitList(state.items)
    }

    override fun onDestroyView() {
        // runCatching discards any exception here, so super.onDestroyView is still reached.
        runCatching {
            binding.recyclerView.adapter = null
            binding.recyclerView.removeItemDecoration(itemDecoration)
        }

        super.onDestroyView()
    }
}
