package com.cyridex.feature_take_photo.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment
import unnamed.CameraClickAction
import unnamed.CameraLaunchEffect
import unnamed.DismissAction
import unnamed.GalleryClickAction
import unnamed.GalleryLaunchEffect
import unnamed.TakePhotoResultListener
import unnamed.be
import unnamed.je
import unnamed.pj8

class TakePhotoFragment : BottomSheetFragment() {

    override val viewModel: TakePhotoViewModel by viewModel()

    /**
     * These launchers are registered during construction, as registerForActivityResult requires,
     * not later in the fragment's lifecycle.
     */
    private val cameraLauncher = registerForActivityResult(
        je(),
        TakePhotoResultListener(this, 0),
    )

    private val galleryLauncher = registerForActivityResult(
        pj8(),
        TakePhotoResultListener(this, 1),
    )

    private val permissionLauncher = registerForActivityResult(
        be(10),
        TakePhotoResultListener(this, 2),
    )

    @Composable
    override fun RenderContent() {
        // Keyed on Unit, each effect starts once when this content enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit, CameraLaunchEffect(this, null))
        LaunchedEffect(Unit, GalleryLaunchEffect(this, null))

        val state = viewModel.getViewState().collectAsState().value
        // The effects above are declared before this early return so they still run when no
        // scaffold is drawn.
        if (!state.hasNoAutoLaunch) return

        TakePhotoScaffold(
            state = state,
            cameraClickAction = CameraClickAction(viewModel),
            galleryClickAction = GalleryClickAction(viewModel),
            dismissAction = DismissAction(viewModel),
            null,
            cameraCaptionRes = state.cameraCaptionRes ?: 2131952083,
            galleryCaptionRes = state.galleryCaptionRes ?: 2131952082,
        )
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView.
        cameraLauncher.unregister()
        galleryLauncher.unregister()
        permissionLauncher.unregister()
        super.onDestroyView()
    }
}
